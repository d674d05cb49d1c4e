/*
 * Runs eval_0_1 on the expression bound in l_591, using the input term as the node it is evaluated
 * against.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The child test evaluated against one child. */
final class lifted1115 extends Strategy 
{ 
  TermReference l_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = eval_0_1.instance.invoke(context, l_591.value, term);
    // Any evaluation failure fails this strategy too.
    if(term == null)
      return null;
    return term;
  }
}
