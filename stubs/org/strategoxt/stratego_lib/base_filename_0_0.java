package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: base-filename, the part of a path after its last "/", "a/b/c.x" -> "c.x". */
public class base_filename_0_0 extends Strategy {
  public static base_filename_0_0 instance = new base_filename_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String p = ((IStrategoString) term).stringValue();
    return context.getFactory().makeString(p.substring(p.lastIndexOf('/') + 1));
  }
}
