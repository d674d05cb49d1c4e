/*
 * Lets value$To$String_0_1 be called with a single (value, type) pair: a two-element tuple is
 * split into the two arguments, and any other term, or a failure of the inner strategy, makes this
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * value$To$String_0_1 on a pair (value, type).
 */
public class value$To$String_0_0 extends Strategy
{
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("valueToString_0_0");
    // Only the arity is checked here; the types of the two elements are left to
    // value$To$String_0_1.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      term = value$To$String_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
