/*
 * Walks the application's sections by index while appending to that list, so sections taken from
 * an imported module are also scanned for Imports. Each module name is parsed at most once,
 * through xtc_parse_webdsl_0_0 and then simplify_application_constructor_0_0. Any failure there
 * fails the whole call.
 */
package org.webdsl.webdsl_generator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;

/**
 * Stand-in of the WebDSL compiler's front end: import-modules, on Application(name, sections).
 * For each Imports(module) in a section, also in imported modules, parses
 * DirName/module.app once (DirName is the folder set-appname recorded) and appends the sections
 * of that Module to the application's sections. Fails if a module does not parse.
 */
public class import_modules_0_0 extends Strategy {
  public static import_modules_0_0 instance = new import_modules_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) term).getConstructor().getName().equals("Application"))
      return null;
    ITermFactory f = context.getFactory();
    IStrategoTerm dir = context.lookupRule("DirName", f.makeTuple());
    List<IStrategoTerm> sections = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(1); !l.isEmpty(); l = l.tail()) sections.add(l.head());
    Set<String> imported = new HashSet<>();
    for (int i = 0; i < sections.size(); i++) {
      for (IStrategoList defs = (IStrategoList) sections.get(i).getSubterm(1); !defs.isEmpty(); defs = defs.tail()) {
        IStrategoTerm def = defs.head();
        if (def.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) def).getConstructor().getName().equals("Imports"))
          continue;
        String module = ((IStrategoString) def.getSubterm(0)).stringValue();
        if (!imported.add(module)) continue;
        String path = (dir == null ? "." : ((IStrategoString) dir).stringValue()) + "/" + module + ".app";
        IStrategoTerm parsed = xtc_parse_webdsl_0_0.instance.invoke(context, f.makeAppl(f.makeConstructor("FILE", 1), f.makeString(path)));
        if (parsed == null) return null;
        parsed = simplify_application_constructor_0_0.instance.invoke(context, parsed);
        if (parsed == null) return null;
        for (IStrategoList l = (IStrategoList) parsed.getSubterm(1); !l.isEmpty(); l = l.tail()) sections.add(l.head());
      }
    }
    return f.makeAppl(((IStrategoAppl) term).getConstructor(), term.getSubterm(0), f.makeList(sections.toArray(new IStrategoTerm[0])));
  }
}
