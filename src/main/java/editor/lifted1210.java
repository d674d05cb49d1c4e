/*
 * Logs a critical message built from editor_2.const531 and the term held in q_614, then passes
 * log's result to exit_0_0 so the program stops. Null is returned only when one of those calls
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all")
final class lifted1210 extends Strategy 
{ 
  TermReference q_614;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm i_615 = null;
    IStrategoTerm k_615 = null;
    IStrategoTerm l_615 = null;
    k_615 = term;
    // The severity is fixed to the shared Critical constant; the current term is kept in l_615 and
    // passed as log's input.
    i_615 = editor_2.constCritical0;
    l_615 = k_615;
    term = log_0_3.instance.invoke(context, l_615, i_615, editor_2.const531, q_614.value);
    if (term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
