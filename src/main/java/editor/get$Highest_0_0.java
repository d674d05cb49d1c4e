/*
 * Computes an integer over a list by recursion on its tail. A one-element list gives
 * editor_2.const0, and so does a list whose whole tail passes the per-element check bound to the
 * head. Otherwise the result for the tail is combined with const0 through addi. The same
 * alternatives are tried twice: first inside a labelled block whose failure just falls through,
 * then in a form where each failure returns null. Empty lists and non-list terms fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm __term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm input = __term;
    IStrategoTerm tail = null;
    IStrategoTerm result = null;

    // A single-element list yields the base value
    if (input.getTermType() == IStrategoTerm.LIST && !((IStrategoList)input).isEmpty())
    {
      tail = ((IStrategoList)input).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
      {
        context.popOnSuccess();
        // The one-element case: [x] returns const0 without looking at x.
        return editor_2.const0;
      }
    }

    // Rule: [X|T] where all of T match X, otherwise recurse on T
    firstAttempt:
    {
      TermReference head = new TermReference();
      if (input.getTermType() == IStrategoTerm.LIST && !((IStrategoList)input).isEmpty())
      {
        if (head.value == null)
          head.value = ((IStrategoList)input).head();
        else if (head.value != ((IStrategoList)input).head() && !head.value.match(((IStrategoList)input).head()))
          break firstAttempt;
        tail = ((IStrategoList)input).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        {
          // map_1_0 succeeds only if the helper succeeds on every tail element, so const0 is
          // returned when all of the tail passes the check bound to the head.
          lifted1088 matchesHead = new lifted1088();
          matchesHead.q_570 = head;
          result = map_1_0.instance.invoke(context, tail, matchesHead);
          if (result != null)
          {
            context.popOnSuccess();
            return editor_2.const0;
          }
          // Otherwise the method recurses on the tail. For [a,b,c] where the map fails, the result
          // is addi applied to the tuple of getHighest([b,c]) and const0.
          result = invoke(context, tail);
          if (result != null)
          {
            result = termFactory.makeTuple(result, editor_2.const0);
            result = addi_0_0.instance.invoke(context, result);
            if (result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // Same alternatives again; this time a failure is final
    if (input.getTermType() == IStrategoTerm.LIST && !((IStrategoList)input).isEmpty())
    {
      tail = ((IStrategoList)input).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
      {
        context.popOnSuccess();
        return editor_2.const0;
      }
    }
    TermReference otherHead = new TermReference();
    // For an empty list or a non-list input the labelled block was skipped and no other rule
    // applies, so the strategy fails.
    if (input.getTermType() != IStrategoTerm.LIST || ((IStrategoList)input).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    if (otherHead.value == null)
      otherHead.value = ((IStrategoList)input).head();
    else if (otherHead.value != ((IStrategoList)input).head() && !otherHead.value.match(((IStrategoList)input).head()))
    {
      context.popOnFailure();
      return null;
    }
    tail = ((IStrategoList)input).tail();
    if (tail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tail).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    lifted1089 matchesOtherHead = new lifted1089();
    matchesOtherHead.k_570 = otherHead;
    result = map_1_0.instance.invoke(context, tail, matchesOtherHead);
    if (result != null)
    {
      result = editor_2.const0;
    }
    else
    {
      // A failed recursive call on the tail makes the whole strategy fail here, unlike in the
      // first block, where a failure only fell through.
      result = invoke(context, tail);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
      result = termFactory.makeTuple(result, editor_2.const0);
      result = addi_0_0.instance.invoke(context, result);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
