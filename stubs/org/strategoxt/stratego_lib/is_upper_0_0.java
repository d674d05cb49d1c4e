package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: is-upper, succeeds on the character code of a letter A-Z. */
public class is_upper_0_0 extends Strategy {
  public static is_upper_0_0 instance = new is_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT) return null;
    int c = ((IStrategoInt) term).intValue();
    return c >= 'A' && c <= 'Z' ? term : null;
  }
}
