package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: repeat(s), s again and again until it fails; never fails. */
public class repeat_1_0 extends Strategy {
  public static repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    for (IStrategoTerm r = s.invoke(context, term); r != null; r = s.invoke(context, term)) term = r;
    return term;
  }
}
