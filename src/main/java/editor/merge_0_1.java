/*
 * Appends the haystack at the end of a path term by trying three cases in order: Step, AbbrStep,
 * then the catch-all that builds Step(term, haystack). The first two recurse back here on their
 * tail, so walking stops at the first node that is neither.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hayStack_0_0)
  { 
    context.push("merge_0_1");
    IStrategoTerm original = term;
    if((term = merge$Step_0_1.instance.invoke(context, term, hayStack_0_0)) == null)
    {
      // Restores the input, since the failed Step attempt left term null.
      term = original;
      if((term = merge$Abbr$Step_0_1.instance.invoke(context, term, hayStack_0_0)) == null)
      {
        // Uses original because term is null again after the AbbrStep attempt failed.
        if((term = merge$Any_0_1.instance.invoke(context, original, hayStack_0_0)) == null)
        {
          context.popOnFailure();
          return null;
        }
      } 
    } 
    context.popOnSuccess();
    return term;
  }
}
