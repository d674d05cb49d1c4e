/*
 * Ignores the current term and runs editor_mobl2m3_0_0 on editor_2.const2, returning that result,
 * or null when the call fails, so the caller sees the failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted14 extends Strategy 
{ 
  public static final lifted14 instance = new lifted14();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_mobl2m3_0_0.instance.invoke(context, editor_2.const2);
    if (term == null) return null;
    return term;
  }
}
