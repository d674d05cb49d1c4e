/*
 * Adds b_692 to the input when lt_0_0 accepts the pair (input, editor_2.const26), and otherwise
 * returns the input unchanged. If the addition fails, the test and the addition are made once more
 * from the saved input. A second failed addition fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b_692)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm saved979 = term;
    {
      IStrategoTerm saved980 = term;
      IStrategoTerm q_430 = null;
      q_430 = term;
      // Example: if lt_0_0 accepts (3, editor_2.const26) and b_692 is 10, add_0_0 on (10, 3)
      // returns 13.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const26});
      term = lt_0_0.instance.invoke(context, term);
      if (term == null)
      {
        // A rejected comparison is not a failure; the input is kept as the result.
        term = saved980;
      }
      else
      {
        term = q_430;
        term = termFactory.makeTuple(new IStrategoTerm[]{b_692, term});
        term = add_0_0.instance.invoke(context, term);
        if (term == null)
        {
          // The failed add left term null, so the saved input is restored before the retry.
          term = saved979;
          IStrategoTerm saved981 = term;
          {
            IStrategoTerm k_430 = null;
            k_430 = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const26});
            term = lt_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = saved981;
            }
            else
            {
              term = k_430;
              term = termFactory.makeTuple(new IStrategoTerm[]{b_692, term});
              term = add_0_0.instance.invoke(context, term);
              if (term == null)
              {
                // The second addition also failed, so the strategy returns null.
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
