/*
 * Evaluates the expression bound in y_585 against the input term as context node, returning
 * eval_0_1's result rather than the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The descendant-or-self test evaluated against one node. */
final class lifted1146 extends Strategy 
{ 
  TermReference y_585;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = eval_0_1.instance.invoke(context, y_585.value, term);
    // Null propagates as this strategy's failure.
    if(term == null)
      return null;
    return term;
  }
}
