package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: fork-and-wait(s); Java cannot fork, so s runs here and must succeed or exit 0. */
public class fork_and_wait_1_0 extends Strategy {
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    try {
      // Unlike a real fork, whatever s changes in this process stays changed afterwards.
      return s.invoke(context, term) == null ? null : term;
    } catch (StrategoExit e) {
      return e.getValue() == 0 ? term : null;
    }
  }
}
