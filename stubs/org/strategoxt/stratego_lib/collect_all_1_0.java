package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: collect-all(s), [<s> t | union of the subterms' collections], or only the union where s fails on t. */
public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    ITermFactory f = context.getFactory();
    IStrategoTerm found = s.invoke(context, term);
    IStrategoTerm[] kids = Term.subterms(term);
    for (int i = 0; i < kids.length; i++) kids[i] = invoke(context, kids[i], s);
    IStrategoTerm below = f.makeList();
    for (int i = kids.length - 1; i >= 0; i--) below = union_0_0.instance.invoke(context, f.makeTuple(kids[i], below));
    return found == null ? below : f.makeListCons(found, (IStrategoList) below);
  }
}
