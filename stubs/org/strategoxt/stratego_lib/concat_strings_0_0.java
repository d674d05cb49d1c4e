package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: concat-strings, a list of strings -> their concatenation. */
public class concat_strings_0_0 extends Strategy {
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder b = new StringBuilder();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.STRING) return null;
      b.append(((IStrategoString) l.head()).stringValue());
    }
    return context.getFactory().makeString(b.toString());
  }
}
