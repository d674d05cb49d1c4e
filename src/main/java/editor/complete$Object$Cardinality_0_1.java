/*
 * Looks up an attribute list with type$Atts_0_0 applied to tag, then folds that list into the
 * input term with complete$Object$Cardinality_0_2. The input term is the fold's starting
 * accumulator, and the result is the folded term, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{
   
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tag)
  { 
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm start1 = term;
    IStrategoTerm original1 = null;
    original1 = term;
    // The attribute list comes from tag alone; the incoming term only seeds the accumulator.
    term = type$Atts_0_0.instance.invoke(context, tag);
    if(term == null || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, tag, original1)) == null)
    {
      // Each retry restores the saved input and repeats the same two calls.
      term = start1;
      IStrategoTerm start2 = term;
      IStrategoTerm original2 = null;
      original2 = term;
      term = type$Atts_0_0.instance.invoke(context, tag);
      if(term == null || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, tag, original2)) == null)
      {
        term = start2;
        IStrategoTerm original3 = null;
        original3 = term;
        term = type$Atts_0_0.instance.invoke(context, tag);
        if(term == null || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, tag, original3)) == null)
        {
          // Reached only after all three attempts fail; popOnFailure balances the push made on
          // entry.
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
