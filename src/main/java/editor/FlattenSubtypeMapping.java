/*
 * Uses getfirst to check that at least one element of the input list can be flattened under
 * subtypeRef, and fails if none can. Otherwise it maps TrySubtypeWrapper over the original list;
 * that wrapper shares the same subtypeRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class FlattenSubtypeMapping extends Strategy { 
  TermReference subtypeRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;

    input = term;

    FlattenSubtypeWrapper flattenWrapper = new FlattenSubtypeWrapper();
    flattenWrapper.subtypeRef = subtypeRef;
    term = getfirst_1_0.instance.invoke(context, term, flattenWrapper);
    if(term == null) return null;
    // getfirst's result only serves as a guard, so the map runs on the untouched input.
    term = input;

    TrySubtypeWrapper trySubtype = new TrySubtypeWrapper();
    trySubtype.subtypeRef = subtypeRef;
    term = map_1_0.instance.invoke(context, term, trySubtype);
    if(term == null) return null;
    return term;
  }
}
