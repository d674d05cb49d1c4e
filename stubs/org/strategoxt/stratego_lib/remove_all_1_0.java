package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: remove-all(s), the list without the elements on which s succeeds. */
public class remove_all_1_0 extends Strategy {
  public static remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    ArrayList<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (s.invoke(context, l.head()) == null) kept.add(l.head());
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
