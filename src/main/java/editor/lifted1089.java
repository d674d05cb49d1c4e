package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

/** Succeeds, returning the weight it gets, when the weight k_570 is at least as high. */
final class lifted1089 extends Strategy
{
  TermReference k_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound k_570 fails. Otherwise geq compares (k_570, term), so with k_570 = 3, a weight of
    // 2 or 3 passes and 4 fails.
    if(k_570.value == null || geq_0_0.instance.invoke(context, context.getFactory().makeTuple(k_570.value, term)) == null)
      return null;
    return term;
  }
}
