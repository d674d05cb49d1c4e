/*
 * Uses the library tuple congruence _2_0 to apply one name collector to each element of a pair. It
 * then succeeds, via eq_0_0, only when the two collected results are equal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted979 extends Strategy 
{ 
  TermReference l_500;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    lifted981 collect$Name$Second = new lifted981();
    lifted980 collect$Name$First = new lifted980();
    // Both collectors share l_500, so each side reads the same reference value at call time.
    collect$Name$Second.ref = l_500;
    collect$Name$First.ref = l_500;
    term = _2_0.instance.invoke(context, term, collect$Name$First, collect$Name$Second); 
    if(term != null)
    {
      term = eq_0_0.instance.invoke(context, term);
      if (term != null)
        return term;
    }
    return null;
  }
}
