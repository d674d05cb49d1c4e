package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: err(|msg), prints msg and the term on stderr. */
public class err_0_1 extends Strategy {
  public static err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg) {
    System.err.println(Handles.text(msg) + " " + term);
    return term;
  }
}
