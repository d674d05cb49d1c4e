/*
 * Makes up to three attempts at adding the input object through add$Object$Uniquely_0_4. Each
 * attempt computes type$Atts_0_0 on x_694 and keeps, via filter_1_0, the list elements accepted by
 * lifted1034, lifted1035 or lifted1036. It then passes that list with the object, w_694, x_694 and
 * y_694. The first attempt that succeeds gives the result; if all three fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_694, IStrategoTerm x_694, IStrategoTerm y_694)
  {
    context.push("addObjectUniquely_0_3");
    {
      IStrategoTerm saved1613 = term;
      {
        IStrategoTerm t_548 = null;
        t_548 = term;
        // type$Atts_0_0 runs on x_694, not on the object; the object is kept in t_548 for the call
        // below.
        term = type$Atts_0_0.instance.invoke(context, x_694);
        if (term != null && (term = filter_1_0.instance.invoke(context, term, lifted1034.instance)) != null && (term = add$Object$Uniquely_0_4.instance.invoke(context, term, t_548, w_694, x_694, y_694)) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      // Restored because the failed chain may have left term null or holding an intermediate list.
      term = saved1613;
      {
        IStrategoTerm saved1614 = term;
        {
          IStrategoTerm m_548 = null;
          m_548 = term;
          term = type$Atts_0_0.instance.invoke(context, x_694);
          if (term != null && (term = filter_1_0.instance.invoke(context, term, lifted1035.instance)) != null && (term = add$Object$Uniquely_0_4.instance.invoke(context, term, m_548, w_694, x_694, y_694)) != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
        term = saved1614;
        {
          IStrategoTerm f_548 = null;
          f_548 = term;
          term = type$Atts_0_0.instance.invoke(context, x_694);
          if (term != null && (term = filter_1_0.instance.invoke(context, term, lifted1036.instance)) != null && (term = add$Object$Uniquely_0_4.instance.invoke(context, term, f_548, w_694, x_694, y_694)) != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached only after all three chains have failed.
    context.popOnFailure();
    return null;
  }
}
