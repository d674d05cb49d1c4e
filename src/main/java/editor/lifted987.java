/*
 * Wraps lifted988 in the library try_1_0, so the term is rewritten when lifted988 succeeds and is
 * otherwise passed through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted987 extends Strategy 
{ 
  public final static lifted987 instance = new lifted987();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = try_1_0.instance.invoke(context, term, lifted988.instance);
    if (term == null)
      return null;
    return term;
  }
}
