/*
 * Runs col$Name_0_1 on the current term, with f_504's value as the argument, and returns its
 * result or null; f_504 must be assigned before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted992 extends Strategy 
{ 
  TermReference f_504;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = col$Name_0_1.instance.invoke(context, term, f_504.value);
    if (term == null)
      return null;
    return term;
  }
}
