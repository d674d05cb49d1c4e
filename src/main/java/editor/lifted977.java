/*
 * Runs inline$Sub$Types_0_1 on the current term, with b_500's current value as the argument, and
 * returns its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted977 extends Strategy 
{ 
  TermReference b_500;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = inline$Sub$Types_0_1.instance.invoke(context, term, b_500.value);
    if (term == null)
      return null;
    return term;
  }
}
