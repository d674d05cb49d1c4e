package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: conc, a tuple of lists (l1, l2, ...) -> their concatenation. */
public class conc_0_0 extends Strategy {
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE) return null;
    ArrayList<IStrategoTerm> all = new ArrayList<>();
    for (IStrategoTerm l : Term.subterms(term)) {
      if (l.getTermType() != IStrategoTerm.LIST) return null;
      all.addAll(Arrays.asList(Term.subterms(l)));
    }
    return context.getFactory().makeList(all.toArray(new IStrategoTerm[0]));
  }
}
