/*
 * Negates adds$Removal_0_2 under left and right. It keeps the original term as its result when
 * that call fails, and fails when the call succeeds, ignoring the produced term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1070 extends Strategy 
{ 
  TermReference left;
  TermReference right;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    
    term = adds$Removal_0_2.instance.invoke(context, term, left.value, right.value);
    if(term == null) {
      term = original;
    } else {
      return null;
    }
    return term; 
  }
}
