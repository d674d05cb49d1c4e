package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: the annotation congruence, s1 on the bare term, s2 on its annotation list. */
public class $Anno__$Cong_____2_0 extends Strategy {
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    ITermFactory f = context.getFactory();
    IStrategoTerm bare = s1.invoke(context, f.annotateTerm(term, f.makeList()));
    if (bare == null) return null;
    IStrategoTerm annos = s2.invoke(context, term.getAnnotations());
    if (annos == null || annos.getTermType() != IStrategoTerm.LIST) return null;
    return f.annotateTerm(bare, (IStrategoList) annos);
  }
}
