package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: concat, a list of lists -> their concatenation. */
public class concat_0_0 extends Strategy {
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    return conc_0_0.instance.invoke(context, context.getFactory().makeTuple(Term.subterms(term)));
  }
}
