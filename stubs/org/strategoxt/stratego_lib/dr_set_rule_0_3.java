package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: dr-set-rule(|name, key, value), sets a dynamic rule. */
public class dr_set_rule_0_3 extends Strategy {
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    context.setRule(Handles.text(name), key, value);
    return term;
  }
}
