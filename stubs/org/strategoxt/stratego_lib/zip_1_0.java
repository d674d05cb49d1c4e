/*
 * Fails on anything but a tuple of two lists of equal length, and as soon as s fails on one pair.
 */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: zip(s), ([x1, ...], [y1, ...]) of equal length -> [<s> (x1, y1), ...]. */
public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList xs = (IStrategoList) term.getSubterm(0), ys = (IStrategoList) term.getSubterm(1);
    if (xs.size() != ys.size()) return null;
    ITermFactory f = context.getFactory();
    IStrategoTerm[] pairs = new IStrategoTerm[xs.size()];
    for (int i = 0; i < pairs.length; i++, xs = xs.tail(), ys = ys.tail()) {
      pairs[i] = s.invoke(context, f.makeTuple(xs.head(), ys.head()));
      if (pairs[i] == null) return null;
    }
    return f.makeList(pairs);
  }
}
