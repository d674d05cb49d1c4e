package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: dirname, "a/b/c" -> "a/b", "c" -> ".", "/c" -> "/". */
public class dirname_0_0 extends Strategy {
  public static dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String p = ((IStrategoString) term).stringValue();
    int end = p.length();
    while (end > 1 && p.charAt(end - 1) == '/') end--;
    int slash = p.lastIndexOf('/', end - 1);
    if (slash < 0) return context.getFactory().makeString(".");
    while (slash > 0 && p.charAt(slash - 1) == '/') slash--;
    return context.getFactory().makeString(slash == 0 ? "/" : p.substring(0, slash));
  }
}
