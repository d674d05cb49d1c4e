/*
 * Normalizes a term by applying simplify$A$Path$Component_0_0 repeatedly through repeat_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/** Rewrites one path component with the simplification rules until none applies. */
final class lifted758 extends Strategy 
{ 
  public static final lifted758 instance = new lifted758();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Repeat ends at the first failure of the rule and keeps the last result, so an unmatched term
    // is returned unchanged.
    term = repeat_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
