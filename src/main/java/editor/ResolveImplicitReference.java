/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the current term with the values of owner,
 * lookup, model and scope, in that order, and returns null when the callee fails. All four
 * references must be non-null before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveImplicitReference extends Strategy 
{ 
	TermReference owner;
	TermReference lookup;
	TermReference model;
	TermReference scope;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, owner.value, lookup.value, model.value, scope.value);
		if(term == null) return null;
		return term;
	}
}
