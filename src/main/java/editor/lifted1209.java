/*
 * Ignores its input term and returns the shared constant editor_2.const530; it cannot fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1209 extends Strategy 
{ 
  public static final lifted1209 instance = new lifted1209();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_2.const530;
    return term;
  }
}
