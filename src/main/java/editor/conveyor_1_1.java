/*
 * Folds a list from the left through strategy s: s receives the pair (head, acc), and its result
 * becomes acc for the rest of the list, so an empty list yields the start value xs. Recursion goes
 * through invoke itself, adding one Java frame per element. For example, with [1, 2], xs = 0 and s
 * adding the pair: s((1, 0)) gives 1, s((2, 1)) gives 3, and [] returns 3. Non-list input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm xs)
  {
    ITermFactory factory = context.getFactory();
    context.push("conveyor_1_1");
    IStrategoTerm original = term;
    // An empty list yields the start value
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    {
      term = xs;
    }
    else
    {
      term = original;
      IStrategoTerm firstTry = term;
      IStrategoTerm var_x = null;
      IStrategoTerm var_tail = null;
      IStrategoTerm var_rest = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        var_x = ((IStrategoList) term).head();
        var_tail = ((IStrategoList) term).tail();
        var_rest = var_tail;
        // Apply s to (head, value) and continue with the result on the tail
        term = factory.makeTuple(new IStrategoTerm[] { var_x, xs });
        // If s fails, or the recursion fails, this attempt is abandoned.
        term = s.invoke(context, term);
        if (term != null)
        {
          // The result of s becomes the accumulator for the tail, so s is applied in list order.
          term = invoke(context, var_rest, s, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // The second attempt works on the same input: a non-empty list repeats the head step with
      // the same xs, and any other shape fails.
      term = firstTry;
      IStrategoTerm secondTry = term;
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      {
        term = secondTry;
        IStrategoTerm var_x2 = null;
        IStrategoTerm var_tail2 = null;
        IStrategoTerm var_rest2 = null;
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        var_x2 = ((IStrategoList) term).head();
        var_tail2 = ((IStrategoList) term).tail();
        var_rest2 = var_tail2;
        term = factory.makeTuple(new IStrategoTerm[] { var_x2, xs });
        term = s.invoke(context, term);
        if (term == null || (term = invoke(context, var_rest2, s, term)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = xs;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
