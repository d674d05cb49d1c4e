package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: id, which succeeds with the term unchanged. */
public class _Id extends Strategy {
  public static _Id instance = new _Id();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term;
  }
}
