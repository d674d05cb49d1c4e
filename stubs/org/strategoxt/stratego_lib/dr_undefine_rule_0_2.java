package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: dr-undefine-rule(|name, key), removes a dynamic rule. */
public class dr_undefine_rule_0_2 extends Strategy {
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    context.undefineRule(Handles.text(name), key);
    return term;
  }
}
