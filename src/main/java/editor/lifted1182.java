/*
 * Runs a two-step chain on the current term: first derive$Transformation$Sub_0_1 with the term
 * bound in x_594, then bound$On$Weight_0_1 on that result with y_594. A null from either step
 * fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1182 extends Strategy 
{ 
  TermReference x_594;
  TermReference y_594;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, x_594.value);
    if (term == null) return null;
    term = bound$On$Weight_0_1.instance.invoke(context, term, y_594.value);
    if (term == null) return null;
    return term;
  }
}
