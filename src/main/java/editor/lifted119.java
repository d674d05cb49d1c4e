/*
 * Wraps lifted121 in try_1_0. When the constructor match, the single-argument check and w_686 all
 * succeed, their result is returned; otherwise the input term comes back unchanged, so this
 * strategy fails only when try_1_0 itself does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
final class lifted119 extends Strategy 
{ 
  TermReference x_686;
  Strategy w_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted121 constructorArgsMatch = new lifted121();
    // Copies both fields so the inner strategy shares the same x_686 binding and uses the same
    // w_686.
    constructorArgsMatch.w_686 = this.w_686;
    constructorArgsMatch.x_686 = this.x_686;
    term = try_1_0.instance.invoke(context, term, constructorArgsMatch);
    if (term == null) return null;
    return term;
  }
}
