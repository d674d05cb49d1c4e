/*
 * Removes the last step of a path using the pair from remove$Last$Step$Yield_0_0. The first
 * element of the pair is the result, unless the second element is an AbbrContextStep term; in that
 * case the remainder is shortened again by a recursive call. The pair is computed up to three
 * times from the original input, and the call fails only if every attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm pair = null;
    context.push("removeLastStep_0_0");
    // Each attempt restarts from this input.
    IStrategoTerm original = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
    {
      pair = term;
      term = snd_0_0.instance.invoke(context, term);
      // A failed snd, or any constructor other than AbbrContextStep, counts as an ordinary step;
      // e.g. for the pair (Step(a, b), c) the result is Step(a, b).
      if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
      {
        term = fst_0_0.instance.invoke(context, pair);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        // an abbreviated context step is removed as well
        term = pair;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Recursing on the remainder also removes the step before the AbbrContextStep. For
          // example, Step(a, Step(b, AbbrContextStep())) gives the pair (Step(a, b),
          // AbbrContextStep()). The recursion on Step(a, b) gives (a, b), and the final result is
          // a.
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
    {
      pair = term;
      term = snd_0_0.instance.invoke(context, term);
      if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
      {
        term = fst_0_0.instance.invoke(context, pair);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        term = pair;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Last attempt: every failure from here on returns null.
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    pair = term;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
    {
      term = fst_0_0.instance.invoke(context, pair);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = pair;
      term = fst_0_0.instance.invoke(context, term);
      // Short-circuit evaluation keeps the recursive call from running when fst fails.
      if(term == null || (term = invoke(context, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
