package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: subt, (x, y) -> x - y; two ints give an int, else a real. */
public class subt_0_0 extends Strategy {
  public static subt_0_0 instance = new subt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm x = term.getSubterm(0), y = term.getSubterm(1);
    if (x.getTermType() == IStrategoTerm.INT && y.getTermType() == IStrategoTerm.INT) {
      int a = ((IStrategoInt) x).intValue(), b = ((IStrategoInt) y).intValue();
      return context.getFactory().makeInt(a - b);
    }
    x = real_0_0.instance.invoke(context, x);
    y = real_0_0.instance.invoke(context, y);
    if (x == null || y == null) return null;
    return context.getFactory().makeReal(((IStrategoReal) x).realValue() - ((IStrategoReal) y).realValue());
  }
}
