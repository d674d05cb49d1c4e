package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: is-real, succeeds with the term iff it is a real. */
public class is_real_0_0 extends Strategy {
  public static is_real_0_0 instance = new is_real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.REAL ? term : null;
  }
}
