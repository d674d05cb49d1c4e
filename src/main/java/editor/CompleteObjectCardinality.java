/*
 * Forwards the current term and the value in reference to complete$Object$Cardinality_0_1 and
 * returns its result, or null when it fails; reference must be set before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CompleteObjectCardinality extends Strategy 
{ 
	TermReference reference;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = complete$Object$Cardinality_0_1.instance.invoke(context, term, reference.value);
		if(term == null) return null;
		return term;
	}
}
