/*
 * Substitutes the shared constant editor_2.const465 for any input term, and offers a single
 * stateless static instance for callers to reuse.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1051 extends Strategy 
{ 
  public static final lifted1051 instance = new lifted1051();
  
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const465;
    return term;
  }
}
