/*
 * Gathers candidate transformation lists for a pair by running four alternatives, lifted1179 to
 * lifted1182, through add$If$Successful. Each call gets the list built so far and the original
 * pair z_594. x_594 is the path and y_594 the weight bound, and the first alternative receives
 * only the path. A non-empty collection is mapped with lifted1183 and reduced by get$Simplest. If
 * that fails, errf is invoked with const506 and its result is used instead. The chosen result
 * passes through progress$Indicator with const507 before it is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_x_594, IStrategoTerm ref_y_594)
  {
    // Wrapped in TermReferences so the lifted alternatives share them through their fields.
    final TermReference x_594 = new TermReference(ref_x_594);
    final TermReference y_594 = new TermReference(ref_y_594);
    context.push("deriveTransformation_0_2");
    IStrategoTerm z_594 = null;
    IStrategoTerm d_595 = null;
    z_594 = term;
    // collect the results of all applicable derivations
    term = editor_2.constNil0;
    lifted1179 first = new lifted1179();
    first.x_594 = x_594;
    term = add$If$Successful_1_1.instance.invoke(context, term, first, z_594);
    if (term != null)
    {
      lifted1180 second = new lifted1180();
      second.x_594 = x_594;
      second.y_594 = y_594;
      term = add$If$Successful_1_1.instance.invoke(context, term, second, z_594);
      if (term != null)
      {
        lifted1181 third = new lifted1181();
        third.x_594 = x_594;
        third.y_594 = y_594;
        term = add$If$Successful_1_1.instance.invoke(context, term, third, z_594);
        if (term != null)
        {
          lifted1182 fourth = new lifted1182();
          fourth.x_594 = x_594;
          fourth.y_594 = y_594;
          term = add$If$Successful_1_1.instance.invoke(context, term, fourth, z_594);
          // If the list is still empty after the four alternatives, or is not a list, the
          // derivation fails.
          if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
            term = map_1_0.instance.invoke(context, term, lifted1183.instance);
            if (term != null)
            {
              IStrategoTerm beforeSimplest = term;
              term = get$Simplest_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = beforeSimplest;
                IStrategoTerm b_595 = null;
                b_595 = term;
                // errf must succeed for the derivation to go on, and its result takes the place of
                // the simplest one.
                term = errf_0_1.instance.invoke(context, b_595, editor_2.const506);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              d_595 = term;
              // progress$Indicator receives the chosen result and const507, and its result is what
              // the caller gets.
              term = progress$Indicator_0_1.instance.invoke(context, d_595, editor_2.const507);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
