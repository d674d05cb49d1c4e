package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: file-exists, succeeds if the named file or folder exists. */
public class file_exists_0_0 extends Strategy {
  public static file_exists_0_0 instance = new file_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return context.resolve(((IStrategoString) term).stringValue()).exists() ? term : null;
  }
}
