package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: the congruence Some(s), Some(x) -> Some(<s> x). */
public class $Some_1_0 extends Strategy {
  public static $Some_1_0 instance = new $Some_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.APPL
        || ((IStrategoAppl) term).getConstructor() != context.getFactory().makeConstructor("Some", 1)) return null;
    IStrategoTerm x = s.invoke(context, term.getSubterm(0));
    if (x == null) return null;
    return Term.rebuild(context.getFactory(), term, new IStrategoTerm[] {x});
  }
}
