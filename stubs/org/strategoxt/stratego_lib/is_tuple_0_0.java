package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: is-tuple, succeeds with the term iff it is a tuple. */
public class is_tuple_0_0 extends Strategy {
  public static is_tuple_0_0 instance = new is_tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.TUPLE ? term : null;
  }
}
