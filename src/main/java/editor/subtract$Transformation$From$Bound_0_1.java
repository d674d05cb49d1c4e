/*
 * Computes the weight of the input term with weight_0_0, then applies divr_0_0 to the pair (bound,
 * weight), which in the Stratego library divides the first element by the second. If either step
 * fails, the same computation runs once more from the saved input, and a second failure returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

@SuppressWarnings("all")
public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) {
  final ITermFactory termFactory = context.getFactory();

  context.push("subtractTransformationFromBound_0_1");
  // transformation keeps the input so the second try can start from it after weight_0_0 has
  // replaced term.
  IStrategoTerm transformation = term;
  term = weight_0_0.instance.invoke(context, term);
  if (term != null) {
    // Example: bound 10 and weight 4 form the tuple (10, 4), so divr_0_0 yields 10 divided by 4.
    term = termFactory.makeTuple(bound, term);
    term = divr_0_0.instance.invoke(context, term);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
  }
  term = transformation;
  term = weight_0_0.instance.invoke(context, term);
  if (term == null) {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeTuple(bound, term);
  term = divr_0_0.instance.invoke(context, term);
  if (term == null) {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
}

}
