/*
 * Ignores its input and always yields the shared constant editor_2.const26.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The 0 that a unary minus subtracts from. */
final class lifted1131 extends Strategy 
{ 
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final lifted1131 instance = new lifted1131();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const26;
    return term;
  }
}
