package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: lt, succeeds with the pair (x, y) of numbers if x < y. */
public class lt_0_0 extends Strategy {
  public static lt_0_0 instance = new lt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm x = real_0_0.instance.invoke(context, term.getSubterm(0));
    IStrategoTerm y = real_0_0.instance.invoke(context, term.getSubterm(1));
    if (x == null || y == null) return null;
    return ((IStrategoReal) x).realValue() < ((IStrategoReal) y).realValue() ? term : null;
  }
}
