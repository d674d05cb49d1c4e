package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: topdown(s), s on the node, then on each subterm of the result; fails if s fails anywhere. */
public class topdown_1_0 extends Strategy {
  public static topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    term = s.invoke(context, term);
    if (term == null) return null;
    IStrategoTerm[] kids = Term.subterms(term);
    for (int i = 0; i < kids.length; i++) {
      kids[i] = invoke(context, kids[i], s);
      if (kids[i] == null) return null;
    }
    return Term.rebuild(context.getFactory(), term, kids);
  }
}
