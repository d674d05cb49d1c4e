package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: mkdir, creates the named folder. */
public class mkdir_0_0 extends Strategy {
  public static mkdir_0_0 instance = new mkdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return context.resolve(((IStrategoString) term).stringValue()).mkdir() ? term : null;
  }
}
