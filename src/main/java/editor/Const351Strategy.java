/*
 * Singleton strategy that discards its input term and returns the fixed term editor_2.const351.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Const351Strategy extends Strategy 
{ 
  /**
   * Stateless, so one shared instance serves all callers.
   */
  public static final Const351Strategy instance = new Const351Strategy();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = editor_2.const351;
    return current;
  }
}
