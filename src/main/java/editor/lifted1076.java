/*
 * Runs a new lifted1077 under try_1_0, handing it this strategy's target reference. If lifted1077
 * fails, the original term is returned instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1076 extends Strategy 
{ 
  TermReference target;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1077 lifted1077_0 = new lifted1077();
    lifted1077_0.target = target;
    term = try_1_0.instance.invoke(context, term, lifted1077_0);
    if(term == null) return null;
    return term;
  }
}
