package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: read-from-string, ATerm text -> the term. */
public class read_from_string_0_0 extends Strategy {
  public static read_from_string_0_0 instance = new read_from_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    try {
      return context.getFactory().parseFromString(((IStrategoString) term).stringValue());
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
