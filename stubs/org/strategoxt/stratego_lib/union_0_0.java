/*
 * Keeps each element of the first list that matches no element of the second, then conses the kept
 * ones onto the second in their original order.
 */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: union, (l1, l2) -> the elements of l1 that are not in l2, then l2. */
public class union_0_0 extends Strategy {
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList l2 = (IStrategoList) term.getSubterm(1);
    ArrayList<IStrategoTerm> only1 = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(0); !l.isEmpty(); l = l.tail()) {
      if (!contains(l2, l.head())) only1.add(l.head());
    }
    for (int i = only1.size() - 1; i >= 0; i--) l2 = context.getFactory().makeListCons(only1.get(i), l2);
    return l2;
  }

  private static boolean contains(IStrategoList l, IStrategoTerm x) {
    for (; !l.isEmpty(); l = l.tail()) if (l.head().match(x)) return true;
    return false;
  }
}
