package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: int-to-string, an int as its decimal string. */
public class int_to_string_0_0 extends Strategy {
  public static int_to_string_0_0 instance = new int_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT) return null;
    return context.getFactory().makeString(Integer.toString(((IStrategoInt) term).intValue()));
  }
}
