/*
 * Rewrites only the annotation part of the input term, using one of two lifted strategies that
 * both receive the same two term arguments. Each attempt goes through the Anno congruence with _Id
 * for the term itself. The second is tried only if the first fails, and if both fail the strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x$prime, IStrategoTerm y$prime)
  {
    // The same two TermReference objects are assigned to both lifted strategies, so both attempts
    // see the same argument cells.
    TermReference x = new TermReference(x$prime);
    TermReference y = new TermReference(y$prime);
    context.push("create_anno_0_2");
    IStrategoTerm term1 = term;
    // Try the first annotation rewrite, then fall back to the second
    lifted900 firstAnno = new lifted900();
    firstAnno.x_692 = x;
    firstAnno.y_692 = y;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, firstAnno);
    if (term == null)
    {
      // The input is restored because the failed first attempt left term null.
      term = term1;
      lifted902 secondAnno = new lifted902();
      secondAnno.x_692 = x;
      secondAnno.y_692 = y;
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, secondAnno);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
