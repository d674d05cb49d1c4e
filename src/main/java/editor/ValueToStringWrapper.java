/*
 * Adapts value$To$String_0_1 to a one-argument strategy. It passes ref's current value as the term
 * argument and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ValueToStringWrapper extends Strategy { 
  TermReference ref;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = value$To$String_0_1.instance.invoke(context, term, ref.value);
    if(term == null) return null;
    return term;
  }
}
