package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: number(s), [x0, x1, ...] -> [<s> (x0, 0), <s> (x1, 1), ...]. */
public class number_1_0 extends Strategy {
  public static number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    ITermFactory f = context.getFactory();
    IStrategoTerm[] kids = Term.subterms(term);
    for (int i = 0; i < kids.length; i++) {
      kids[i] = s.invoke(context, f.makeTuple(kids[i], f.makeInt(i)));
      if (kids[i] == null) return null;
    }
    return f.makeList(kids);
  }
}
