package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: log(|severity, msg, term), prints them on stderr. */
public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm t) {
    System.err.println("[ " + Handles.text(severity) + " ] " + Handles.text(msg) + ": " + t);
    return term;
  }
}
