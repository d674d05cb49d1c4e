package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: report-with-failure(|msg, trace); prints msg, the term and trace, exits with 1. */
public class report_with_failure_0_2 extends Strategy {
  public static report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm trace) {
    System.err.println(Handles.text(msg) + " " + term);
    Handles.printTrace(trace);
    throw new StrategoExit(1);
  }
}
