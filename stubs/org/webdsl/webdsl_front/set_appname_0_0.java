package org.webdsl.webdsl_front;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stand-in of the WebDSL compiler's front end: set-appname, on FILE(path) of the main .app file.
 * Records the application name (the file name without .app) in dynamic rule AppName and the
 * file's folder in DirName, both under the key (); the term is unchanged.
 */
public class set_appname_0_0 extends Strategy {
  public static set_appname_0_0 instance = new set_appname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) term).getConstructor().getName().equals("FILE")
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
    String path = ((IStrategoString) term.getSubterm(0)).stringValue();
    int slash = path.lastIndexOf('/');
    String file = path.substring(slash + 1);
    ITermFactory f = context.getFactory();
    context.setRule("AppName", f.makeTuple(), f.makeString(file.endsWith(".app") ? file.substring(0, file.length() - 4) : file));
    context.setRule("DirName", f.makeTuple(), f.makeString(slash < 0 ? "." : path.substring(0, slash)));
    return term;
  }
}
