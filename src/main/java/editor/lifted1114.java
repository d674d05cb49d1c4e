/*
 * Evaluates the expression in o_591 with the current term as context node and returns eval_0_1's
 * result, not the node itself.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The descendant-or-self test evaluated against one node. */
final class lifted1114 extends Strategy 
{ 
  TermReference o_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = eval_0_1.instance.invoke(context, o_591.value, term);
    // Null from evaluation propagates as failure.
    if(term == null)
      return null;
    return term;
  }
}
