package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: copy(s), (n, t) -> the list of n results of s on t, each one a new call. */
public class copy_1_0 extends Strategy {
  public static copy_1_0 instance = new copy_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT) return null;
    int n = ((IStrategoInt) term.getSubterm(0)).intValue();
    if (n < 0) return null;
    IStrategoTerm[] copies = new IStrategoTerm[n];
    for (int i = 0; i < n; i++) {
      copies[i] = s.invoke(context, term.getSubterm(1));
      if (copies[i] == null) return null;
    }
    return context.getFactory().makeList(copies);
  }
}
