package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: rm-annotations, the term without its annotations. */
public class rm_annotations_0_0 extends Strategy {
  public static rm_annotations_0_0 instance = new rm_annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getAnnotations().isEmpty() ? term : context.getFactory().annotateTerm(term, context.getFactory().makeList());
  }
}
