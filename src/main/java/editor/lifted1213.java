/*
 * Calls gterm2sql$Helper_0_1 on the current term with the term held in k_614, returning its
 * result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1213 extends Strategy 
{ 
  TermReference k_614;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = gterm2sql$Helper_0_1.instance.invoke(context, term, k_614.value);
    if (term == null) return null;
    return term;
  }
}
