/*
 * Runs flush$Update$Cache_0_0 on the input. Only if the flush fails does it apply errf_0_1 with
 * const219 to the original term. The result is either the flushed term or the error strategy's
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class FlushUpdateCacheOrErr extends Strategy 
{ 
  public static final FlushUpdateCacheOrErr instance = new FlushUpdateCacheOrErr();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Saved because a failed flush leaves term null, and the error report needs the input.
    final IStrategoTerm original = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // Flushing failed: report an error on the original term
      term=original;
      IStrategoTerm input = null;
      input=term;
      term = errf_0_1.instance.invoke(context, input, editor_2.const219);
      if(term == null) return null;
    }
    return term; 
  } 
}
