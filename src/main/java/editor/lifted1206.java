/*
 * Ignores its input term and returns the shared constant editor_2.const524; it cannot fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1206 extends Strategy 
{ 
  public static final lifted1206 instance = new lifted1206();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_2.const524;
    return term;
  }
}
