package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: getfirst(s), the result of s on the first list element where it succeeds. */
public class getfirst_1_0 extends Strategy {
  public static getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm r = s.invoke(context, l.head());
      if (r != null) return r;
    }
    return null;
  }
}
