package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: fail. */
public class _Fail extends Strategy {
  public static _Fail instance = new _Fail();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return null;
  }
}
