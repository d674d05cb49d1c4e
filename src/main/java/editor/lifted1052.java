/*
 * Produces the shared constant editor_2.const467 regardless of input, through a static instance
 * that holds no state and can be reused.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1052 extends Strategy 
{ 
  public static final lifted1052 instance = new lifted1052();
  
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const467;
    return term;
  }
}
