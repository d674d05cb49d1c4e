package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: is-int, succeeds with the term iff it is an int. */
public class is_int_0_0 extends Strategy {
  public static is_int_0_0 instance = new is_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.INT ? term : null;
  }
}
