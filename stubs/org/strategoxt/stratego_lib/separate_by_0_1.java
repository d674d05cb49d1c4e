package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: separate-by(|sep), [a, b, c] -> [a, sep, b, sep, c]. */
public class separate_by_0_1 extends Strategy {
  public static separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    ArrayList<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (l != term) out.add(sep);
      out.add(l.head());
    }
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }
}
