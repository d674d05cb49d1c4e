/*
 * Serves as lifted1112's collect_all test, which sets r_591 before use; each visited node is the
 * context for evaluating the expression in r_591.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The step's test evaluated against one node. */
final class lifted1113 extends Strategy 
{ 
  TermReference r_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = eval_0_1.instance.invoke(context, r_591.value, term);
    // Failure, signalled by null, leaves this node out of lifted1112's collected list.
    if(term == null)
      return null;
    return term;
  }
}
