/*
 * Calls adds$Removal_0_2 on the current term with the values held in left and right, and returns
 * its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1065 extends Strategy 
{ 
  TermReference left;
  TermReference right;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = adds$Removal_0_2.instance.invoke(context, term, left.value, right.value);
    if(term == null) return null;
    return term;
  }
}
