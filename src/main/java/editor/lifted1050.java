/*
 * Returns the shared constant editor_2.const464 no matter which term comes in, so a single
 * stateless static instance covers every use.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1050 extends Strategy 
{ 
  public static final lifted1050 instance = new lifted1050();
  
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const464;
    return term;
  }
}
