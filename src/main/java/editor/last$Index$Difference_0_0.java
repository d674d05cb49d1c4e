/*
 * Strips the last step from each location of the pair with remove$Last$Step$Yield, whose result is
 * read as (rest, last step). It then requires the two rests to match and both steps to be
 * AbbrIndexStep. It turns their indexes into ints with make_int and subtracts them with subt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * On a pair of locations that are the same but for the index of their last step, the difference of
 * the two indexes (first minus second): the locations are two places in one list. Fails otherwise.
 */
public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("lastIndexDifference_0_0");
    // Only a 2-tuple is accepted; any other term fails before either location is touched.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = remove$Last$Step$Yield_0_0.instance.invoke(context, term.getSubterm(0));
      IStrategoTerm second = remove$Last$Step$Yield_0_0.instance.invoke(context, term.getSubterm(1));
      // Matching the rests makes sure both locations share the same path up to their last step.
      if(first != null && second != null && first.getSubterm(0).match(second.getSubterm(0)))
      {
        IStrategoTerm firstStep = first.getSubterm(1);
        IStrategoTerm secondStep = second.getSubterm(1);
        if(firstStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)firstStep).getConstructor()
            && secondStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)secondStep).getConstructor())
        {
          IStrategoTerm i = make_int_0_0.instance.invoke(context, firstStep.getSubterm(0));
          // The second make_int is skipped once the first has failed, and subt is skipped once
          // either has failed.
          IStrategoTerm j = i == null ? null : make_int_0_0.instance.invoke(context, secondStep.getSubterm(0));
          // Example: steps AbbrIndexStep(5) and AbbrIndexStep(2) make the tuple (5, 2), so the
          // result is 3; swapping the pair gives -3.
          term = j == null ? null : subt_0_0.instance.invoke(context, factory.makeTuple(i, j));
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
