package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: real, a number as a real; fails on anything else. */
public class real_0_0 extends Strategy {
  public static real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.REAL) return term;
    if (term.getTermType() != IStrategoTerm.INT) return null;
    return context.getFactory().makeReal(((IStrategoInt) term).intValue());
  }
}
