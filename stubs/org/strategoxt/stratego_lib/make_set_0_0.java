package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: make-set, a list without duplicates, each element kept at its last occurrence. */
public class make_set_0_0 extends Strategy {
  public static make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] xs = Term.subterms(term);
    ITermFactory f = context.getFactory();
    IStrategoTerm set = f.makeList();
    for (int i = xs.length - 1; i >= 0; i--) set = union_0_0.instance.invoke(context, f.makeTuple(f.makeList(xs[i]), set));
    return set;
  }
}
