package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: foldr(s1, s2, f), [] -> <s1> []; [y|ys] -> <s2> (<f> y, <foldr(s1, s2, f)> ys). */
public class foldr_3_0 extends Strategy {
  public static foldr_3_0 instance = new foldr_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy f) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList l = (IStrategoList) term;
    if (l.isEmpty()) return s1.invoke(context, l);
    IStrategoTerm y = f.invoke(context, l.head());
    if (y == null) return null;
    IStrategoTerm rest = invoke(context, l.tail(), s1, s2, f);
    if (rest == null) return null;
    return s2.invoke(context, context.getFactory().makeTuple(y, rest));
  }
}
