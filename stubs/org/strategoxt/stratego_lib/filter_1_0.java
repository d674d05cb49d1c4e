package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: filter(s), the results of s on the list elements where it succeeds. */
public class filter_1_0 extends Strategy {
  public static filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    ArrayList<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm r = s.invoke(context, l.head());
      if (r != null) kept.add(r);
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
