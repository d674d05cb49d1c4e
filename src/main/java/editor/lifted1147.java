/*
 * Runs eval_0_1 on the expression held in v_585, with the input term as the node it is evaluated
 * against.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The child test evaluated against one child. */
final class lifted1147 extends Strategy 
{ 
  TermReference v_585;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = eval_0_1.instance.invoke(context, v_585.value, term);
    // A failed evaluation fails this strategy as well.
    if(term == null)
      return null;
    return term;
  }
}
