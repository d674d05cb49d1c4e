/*
 * Ignores the current term and always succeeds, returning whatever editor_2.const26 holds; one
 * shared instance is enough because the strategy keeps no state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The 0 that a unary minus subtracts from. */
final class lifted1163 extends Strategy 
{ 
  public static final lifted1163 instance = new lifted1163();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const26;
    return term;
  }
}
