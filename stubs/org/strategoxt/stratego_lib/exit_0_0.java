package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: exit, ends the run with the int status that is the term. */
public class exit_0_0 extends Strategy {
  public static exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT) return null;
    throw new StrategoExit(((IStrategoInt) term).intValue());
  }
}
