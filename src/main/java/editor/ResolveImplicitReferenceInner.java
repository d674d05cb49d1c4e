/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the current term with the values of lookup,
 * attribute, owner and scope, in that order, and returns null when it fails. The argument
 * positions decide how the callee reads each value, so the order must be kept.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveImplicitReferenceInner extends Strategy 
{ 
	TermReference lookup;
	TermReference attribute;
	TermReference owner;
	TermReference scope;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, lookup.value, attribute.value, owner.value, scope.value);
		if(term == null) return null;
		return term;
	}
}
