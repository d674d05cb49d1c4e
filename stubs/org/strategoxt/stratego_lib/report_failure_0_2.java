package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: report-failure(|msg, term) on the frame names; prints them on stderr and exits with 1. */
public class report_failure_0_2 extends Strategy {
  public static report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm failed) {
    System.err.println(Handles.text(msg) + " " + failed);
    Handles.printTrace(term);
    throw new StrategoExit(1);
  }
}
