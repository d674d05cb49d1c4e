/*
 * Calls substitute$With_0_1 on the current term with the value held in replacement, and returns
 * its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1075 extends Strategy 
{ 
  TermReference replacement;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = substitute$With_0_1.instance.invoke(context, term, replacement.value);
    if(term == null) return null;
    return term;
  }
}
