package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: real-to-string, a real as its string form. */
public class real_to_string_0_0 extends Strategy {
  public static real_to_string_0_0 instance = new real_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.REAL) return null;
    return context.getFactory().makeString(Double.toString(((IStrategoReal) term).realValue()));
  }
}
