/*
 * Applies $Max$Card_1_0 to the term with lifted989 as its strategy argument and returns the
 * result, or null on failure; lifted987 wraps it in try.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted988 extends Strategy 
{ 
  public final static lifted988 instance = new lifted988();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = $Max$Card_1_0.instance.invoke(context, term, lifted989.instance);
    if (term == null)
      return null;
    return term;
  }
}
