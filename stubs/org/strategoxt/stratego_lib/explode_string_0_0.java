package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: explode-string, a string -> the list of its character codes. */
public class explode_string_0_0 extends Strategy {
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    ITermFactory f = context.getFactory();
    String s = ((IStrategoString) term).stringValue();
    IStrategoTerm[] codes = new IStrategoTerm[s.length()];
    for (int i = 0; i < codes.length; i++) codes[i] = f.makeInt(s.charAt(i));
    return f.makeList(codes);
  }
}
