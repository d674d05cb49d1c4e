package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: addi, (x, y) -> x + y on two ints. */
public class addi_0_0 extends Strategy {
  public static addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm x = term.getSubterm(0), y = term.getSubterm(1);
    if (x.getTermType() != IStrategoTerm.INT || y.getTermType() != IStrategoTerm.INT) return null;
    return context.getFactory().makeInt(((IStrategoInt) x).intValue() + ((IStrategoInt) y).intValue());
  }
}
