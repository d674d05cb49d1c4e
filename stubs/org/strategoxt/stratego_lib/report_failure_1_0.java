package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: report-failure(s) on the frame names; prints them, applies s to 1, exits with 1. */
public class report_failure_1_0 extends Strategy {
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    System.err.println("rewriting failed");
    Handles.printTrace(term);
    s.invoke(context, context.getFactory().makeInt(1));
    throw new StrategoExit(1);
  }
}
