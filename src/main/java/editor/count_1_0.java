/*
 * Counts the list elements on which s succeeds: filter_1_0 keeps the successes and length_0_0
 * measures them. For example, [1, 2, 3] with s succeeding only on odd numbers gives [1, 3] and so
 * 2. The strategy fails if either library call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class count_1_0 extends Strategy
{ 
  public static count_1_0 instance = new count_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("count_1_0");
    term = org.strategoxt.stratego_lib.filter_1_0.instance.invoke(context, term, s);
    if (term != null)
    {
      term = org.strategoxt.stratego_lib.length_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
