/*
 * Ignores the current term and runs editor_detect_transformation_0_0 on editor_2.const2, returning
 * that result, or null when that call fails, so the caller sees the failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1194 extends Strategy 
{ 
  public static final lifted1194 instance = new lifted1194();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_detect_transformation_0_0.instance.invoke(context, editor_2.const2);
    if (term == null) return null;
    return term;
  }
}
