package org.strategoxt.stratego_lib;

import java.util.Arrays;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: copy, (n, t) -> the list of n times t. */
public class copy_0_0 extends Strategy {
  public static copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT) return null;
    int n = ((IStrategoInt) term.getSubterm(0)).intValue();
    if (n < 0) return null;
    IStrategoTerm[] copies = new IStrategoTerm[n];
    Arrays.fill(copies, term.getSubterm(1));
    return context.getFactory().makeList(copies);
  }
}
