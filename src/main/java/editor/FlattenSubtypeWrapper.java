/*
 * Adapts flatten$Subtype_0_1 to a one-argument strategy for getfirst. It passes the current value
 * of subtypeRef as the term argument and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FlattenSubtypeWrapper extends Strategy { 
  TermReference subtypeRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = flatten$Subtype_0_1.instance.invoke(context, term, subtypeRef.value);
    if(term == null) return null;
    return term;
  }
}
