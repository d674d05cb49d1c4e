package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: one(s), s on the first subterm where it succeeds. */
public class SRTS_one extends Strategy {
  public static SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = Term.subterms(term);
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if (kid != null) {
        kids[i] = kid;
        return Term.rebuild(context.getFactory(), term, kids);
      }
    }
    return null;
  }
}
