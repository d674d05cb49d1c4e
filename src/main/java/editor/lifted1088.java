package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

/** Succeeds, returning the weight it gets, when the weight q_570 is at least as high. */
final class lifted1088 extends Strategy
{
  TermReference q_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound q_570 fails. Otherwise geq compares (q_570, term), so with q_570 = 3, a weight of
    // 2 or 3 passes and 4 fails.
    if(q_570.value == null || geq_0_0.instance.invoke(context, context.getFactory().makeTuple(q_570.value, term)) == null)
      return null;
    return term;
  }
}
