/*
 * Provides the per-element step for FlattenSubtypeMapping's map. It hands subtypeRef to a new
 * lifted880 through u_426 and runs it under try_1_0, so an element on which it fails is returned
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TrySubtypeWrapper extends Strategy { 
  TermReference subtypeRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted880 trySubtype = new lifted880();
    trySubtype.u_426 = subtypeRef;
    term = try_1_0.instance.invoke(context, term, trySubtype);
    if(term == null) return null;
    return term;
  }
}
