/*
 * Runs flush$Update$Cache_0_0 on the input and returns its result. If the flush fails, the
 * original input goes to errf_0_1 with a fixed editor_2 argument, and the strategy fails only when
 * errf_0_1 fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class FlushUpdateCacheOrError extends Strategy 
{ 
	public static final FlushUpdateCacheOrError instance = new FlushUpdateCacheOrError();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm original = term;
		term = flush$Update$Cache_0_0.instance.invoke(context, term);
		if(term == null)
		{
			// The input is restored because the failed flush left term null.
			term = original;
			IStrategoTerm input = null;
			input = term;
			term = errf_0_1.instance.invoke(context, input, editor_2.const219);
			if(term == null) return null;
		}
		return term;
	}
}
