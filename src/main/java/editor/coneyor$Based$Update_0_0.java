/*
 * Applies execute$Update_0_1 to the second element of an input pair, passing the first as its
 * argument, and returns that result unchanged. The same attempt is made five times in sequence,
 * each starting again from the saved input. Only when the fifth attempt fails does it pop the
 * frame and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{
   
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  // Each alternative matches a pair (first, second) and runs executeUpdate on second with first as argument.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("coneyorBasedUpdate_0_0");
    IStrategoTerm start1 = term;
    IStrategoTerm first1 = null;
    IStrategoTerm second1 = null;
    // Only a tuple of exactly two subterms matches; anything else moves to the next attempt
    // without calling execute$Update_0_1.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first1 = term.getSubterm(0);
      second1 = term.getSubterm(1);
      // The order of the arguments is swapped: second is the term being updated, and first is
      // passed as the argument.
      term = execute$Update_0_1.instance.invoke(context, second1, first1);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Restores the input, because a failed call leaves term null.
    term = start1;
    IStrategoTerm start2 = term;
    IStrategoTerm first2 = null;
    IStrategoTerm second2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first2 = term.getSubterm(0);
      second2 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second2, first2);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = start2;
    IStrategoTerm start3 = term;
    IStrategoTerm first3 = null;
    IStrategoTerm second3 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first3 = term.getSubterm(0);
      second3 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second3, first3);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = start3;
    IStrategoTerm start4 = term;
    IStrategoTerm first4 = null;
    IStrategoTerm second4 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first4 = term.getSubterm(0);
      second4 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second4, first4);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = start4;
    IStrategoTerm first5 = null;
    IStrategoTerm second5 = null;
    // Last attempt: a non-pair input fails here instead of moving on.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    first5 = term.getSubterm(0);
    second5 = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, second5, first5);
    // A failure of the fifth call fails the whole strategy, popping the frame pushed on entry.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
