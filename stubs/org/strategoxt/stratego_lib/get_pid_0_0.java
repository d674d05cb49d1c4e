package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: get-pid, the id of this process. */
public class get_pid_0_0 extends Strategy {
  public static get_pid_0_0 instance = new get_pid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt((int) ProcessHandle.current().pid());
  }
}
