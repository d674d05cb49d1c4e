package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: string-replace(|old, new), every occurrence of old in the string by new. */
public class string_replace_0_2 extends Strategy {
  public static string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm old, IStrategoTerm by) {
    if (term.getTermType() != IStrategoTerm.STRING || old.getTermType() != IStrategoTerm.STRING
        || by.getTermType() != IStrategoTerm.STRING) return null;
    String s = ((IStrategoString) term).stringValue();
    return context.getFactory().makeString(s.replace(((IStrategoString) old).stringValue(), ((IStrategoString) by).stringValue()));
  }
}
