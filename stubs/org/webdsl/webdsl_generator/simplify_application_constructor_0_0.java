package org.webdsl.webdsl_generator;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stand-in of the WebDSL compiler's front end: simplify-application-constructor. Brings a parsed
 * file to one form: ApplicationDefs(name, defs, sections) -> Application(name, sections) and
 * ModuleDefs(name, defs, sections) -> Module(name, sections), where definitions outside any
 * section go into a first Section(name, defs). Application and Module stay as they are.
 */
public class simplify_application_constructor_0_0 extends Strategy {
  public static simplify_application_constructor_0_0 instance = new simplify_application_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL) return null;
    String cons = ((IStrategoAppl) term).getConstructor().getName();
    if ((cons.equals("Application") || cons.equals("Module")) && term.getSubtermCount() == 2) return term;
    if (!(cons.equals("ApplicationDefs") || cons.equals("ModuleDefs")) || term.getSubtermCount() != 3) return null;
    ITermFactory f = context.getFactory();
    IStrategoTerm name = term.getSubterm(0);
    IStrategoList defs = (IStrategoList) term.getSubterm(1);
    IStrategoList sections = (IStrategoList) term.getSubterm(2);
    if (!defs.isEmpty())
      sections = f.makeListCons(f.makeAppl(f.makeConstructor("Section", 2), name, defs), sections);
    return f.makeAppl(f.makeConstructor(cons.equals("ApplicationDefs") ? "Application" : "Module", 2), name, sections);
  }
}
