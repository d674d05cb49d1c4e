/*
 * Calls add$Result$To$List_1_1 on the current term with the strategy q_599 and the term held in
 * p_599, failing with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1192 extends Strategy 
{ 
  TermReference p_599;
  Strategy q_599;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = add$Result$To$List_1_1.instance.invoke(context, term, q_599, p_599.value);
    if (term == null) return null;
    return term;
  }
}
