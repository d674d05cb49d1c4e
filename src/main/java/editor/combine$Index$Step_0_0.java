package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Merges adjacent index steps of a path until none are left (combine$Index$Step$F as often as it
 * applies), e.g. a list path extended by AbbrIndexStep(1) after AbbrIndexStep(2) ends in
 * AbbrIndexStep(3). A path without such a pair comes back unchanged.
 */
public class combine$Index$Step_0_0 extends Strategy
{
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    // repeat keeps applying the merge until it no longer applies and returns the last result. A
    // path with no pair of index steps therefore comes back as it was.
    term = repeat_1_0.instance.invoke(context, term, combine$Index$Step$F_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
