package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: insert, (i, x, list) -> list with x inserted before its element i, counting from 0. */
public class insert_0_0 extends Strategy {
  public static insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT || term.getSubterm(2).getTermType() != IStrategoTerm.LIST) return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    IStrategoTerm[] xs = Term.subterms(term.getSubterm(2));
    if (i < 0 || i > xs.length) return null;
    IStrategoList l = (IStrategoList) term.getSubterm(2);
    for (int k = 0; k < i; k++) l = l.tail();
    l = context.getFactory().makeListCons(term.getSubterm(1), l);
    for (int k = i - 1; k >= 0; k--) l = context.getFactory().makeListCons(xs[k], l);
    return l;
  }
}
