/*
 * Calls wrap$Attribute$Value_0_4 on the current term with the values of name, attribute, value and
 * scope, read at invoke time, and returns its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class WrapAttributeValue extends Strategy 
{ 
	TermReference name;
	TermReference attribute;
	TermReference value;
	TermReference scope;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = wrap$Attribute$Value_0_4.instance.invoke(context, term, name.value, attribute.value, value.value, scope.value);
		if(term == null) return null;
		return term;
	}
}
