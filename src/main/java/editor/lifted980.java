/*
 * Runs col$Name_0_1 on the current term, with ref's current value as the argument; lifted979 uses
 * it to collect from the first element of the pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted980 extends Strategy 
{ 
  TermReference ref;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = col$Name_0_1.instance.invoke(context, term, ref.value);
    if (term == null)
      return null;
    return term;
  }
}
