package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: remove-extension, a file name without its last ".ext", "c.x" -> "c"; a name without one stays. */
public class remove_extension_0_0 extends Strategy {
  public static remove_extension_0_0 instance = new remove_extension_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String p = ((IStrategoString) term).stringValue();
    int dot = p.lastIndexOf('.');
    return dot <= p.lastIndexOf('/') + 1 ? term : context.getFactory().makeString(p.substring(0, dot));
  }
}
