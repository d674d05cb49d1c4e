/*
 * Applies remove_all_1_0 to the current term with a new lifted1078 that shares the target
 * reference. remove_all_1_0 drops each list element for which lifted1078 succeeds, and a null
 * result from it is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted1077 extends Strategy 
{ 
  TermReference target;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1078 lifted1078_0 = new lifted1078();
    lifted1078_0.target = target;
    term = remove_all_1_0.instance.invoke(context, term, lifted1078_0);
    if(term == null) return null;
    return term;
  }
}
