/*
 * Singleton strategy that discards its input term and returns the fixed term editor_2.const354.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Const354Strategy extends Strategy 
{ 
  /**
   * Stateless, so one shared instance serves all callers.
   */
  public static final Const354Strategy instance = new Const354Strategy();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = editor_2.const354;
    return current;
  }
}
