package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: debug(s), prints what s yields and then the term on stderr. */
public class debug_1_0 extends Strategy {
  public static debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm msg = s.invoke(context, term);
    if (msg == null) return null;
    System.err.println(Handles.text(msg) + term);
    return term;
  }
}
