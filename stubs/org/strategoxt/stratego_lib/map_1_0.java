package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: map(s), s on every element of a list; fails if s fails on one. */
public class map_1_0 extends Strategy {
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] kids = Term.subterms(term);
    for (int i = 0; i < kids.length; i++) {
      kids[i] = s.invoke(context, kids[i]);
      if (kids[i] == null) return null;
    }
    return Term.rebuild(context.getFactory(), term, kids);
  }
}
