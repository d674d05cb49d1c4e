package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: readdir, folder name -> list of its entry names. */
public class readdir_0_0 extends Strategy {
  public static readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String[] names = context.resolve(((IStrategoString) term).stringValue()).list();
    if (names == null) return null;
    ITermFactory f = context.getFactory();
    IStrategoTerm[] entries = new IStrategoTerm[names.length];
    for (int i = 0; i < names.length; i++) entries[i] = f.makeString(names[i]);
    return f.makeList(entries);
  }
}
