package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: bottomup(s), first all subterms, then s on the rebuilt node; fails if s fails anywhere. */
public class bottomup_1_0 extends Strategy {
  public static bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = Term.subterms(term);
    for (int i = 0; i < kids.length; i++) {
      kids[i] = invoke(context, kids[i], s);
      if (kids[i] == null) return null;
    }
    return s.invoke(context, Term.rebuild(context.getFactory(), term, kids));
  }
}
