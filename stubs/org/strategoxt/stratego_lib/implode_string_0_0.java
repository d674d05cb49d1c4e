package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: implode-string, a list of character codes -> the string. */
public class implode_string_0_0 extends Strategy {
  public static implode_string_0_0 instance = new implode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder b = new StringBuilder();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.INT) return null;
      b.append((char) ((IStrategoInt) l.head()).intValue());
    }
    return context.getFactory().makeString(b.toString());
  }
}
