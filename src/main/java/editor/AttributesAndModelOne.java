/*
 * Packages four shared term references into a WrapAttributeValue and passes it to
 * on$Attributes$And$Model_1_2, along with the current values of name and scope, returning that
 * call's result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AttributesAndModelOne extends Strategy 
{ 
	TermReference attribute;
	TermReference value;
	TermReference name;
	TermReference scope;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		WrapAttributeValue wrap = new WrapAttributeValue();
		wrap.name = name;
		wrap.attribute = attribute;
		wrap.value = value;
		wrap.scope = scope;
		term = on$Attributes$And$Model_1_2.instance.invoke(context, term, wrap, name.value, scope.value);
		if(term == null) return null;
		return term;
	}
}
