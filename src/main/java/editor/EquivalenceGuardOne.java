/*
 * Acts as a guard: when both references hold values, it pairs them into a tuple and runs
 * att$Equivalence_0_1 on that tuple, with the input term as argument. The input comes back
 * unchanged only if that call fails; an empty reference or a successful call makes the guard
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EquivalenceGuardOne extends Strategy 
{ 
	TermReference first;
	TermReference second;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm original = null;
		IStrategoTerm subject = null;
		// The input is saved here because term is overwritten by the tuple and then by the
		// equivalence result.
		original = term;
		subject = term;
		if(first.value != null && second.value != null)
		{
			term = termFactory.makeTuple(new IStrategoTerm[]{first.value, second.value});
			IStrategoTerm tuple = term;
			term = att$Equivalence_0_1.instance.invoke(context, term, subject);
			// succeeds only when the two values are not equivalent
			if(term == null)
			{
				term = tuple;
				term = original;
				return term;
			}
		}
		return null;
	}
}
