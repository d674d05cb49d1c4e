/*
 * Succeeds, leaving the term unchanged, when the input string has at least one character that
 * is_upper_0_0 accepts. The string is split into characters and SRTS_one succeeds if is_upper_0_0
 * succeeds on one of them. If this first check fails, the same check runs again on the original
 * term, and its outcome decides. For example, "aBc" succeeds and returns "aBc"; "abc" fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.is_upper_0_0;

public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("hasUpper_0_0");
    IStrategoTerm originalTerm = term;
    IStrategoTerm firstInput = null;
    firstInput = term;
    term = explode_string_0_0.instance.invoke(context, term);
    // The test runs only when explode_string_0_0 succeeds, so a non-string input always falls into
    // this branch.
    if(term==null || (term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance))==null)
    {
      term = originalTerm;
      IStrategoTerm secondInput = null;
      secondInput = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
      term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance);
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
      // Both successful paths return the input string, never the exploded character list.
      term = secondInput;
    }
    else
    {
      term = firstInput;
    }
    context.popOnSuccess();
    return term;
  }
}
