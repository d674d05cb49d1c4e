/*
 * Computes the input's weight with weight_0_0, pairs it with the bound and tests the pair with
 * gt_0_0. On success it returns the original project term, not the weight. For example, weight 5
 * against bound 3 passes and yields project, while weight 2 against 3 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/** Succeeds with the input term when its weight is greater than the
 *  given bound, and fails otherwise.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
   public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm project, IStrategoTerm originalbound) 
   {
      ITermFactory factory = context.getFactory();
      context.push("boundOnWeight_0_1");
   
      IStrategoTerm term = project;
      IStrategoTerm tmp_1_0 = null;
      // The input is saved because term is overwritten first by the weight and then by the gt
      // result, and it is restored before returning.
      tmp_1_0 = term;
      term = weight_0_0.instance.invoke(context, term);
      if(term != null)
      {
         term = factory.makeTuple(term, originalbound);
         term = gt_0_0.instance.invoke(context, term);
         if(term != null)
         {
            term = tmp_1_0;
            context.popOnSuccess();
            return term;
         }
      }
      // If the first attempt fails, the same weight and comparison run once more from project, and
      // this second outcome alone decides success or failure.
      term = project;
      IStrategoTerm tmp_1_1 = null;
      tmp_1_1 = term;
      term = weight_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      // The weight comes first in the tuple, so gt_0_0 succeeds only when the weight exceeds
      // originalbound.
      term = factory.makeTuple(term, originalbound);
      term = gt_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = tmp_1_1;
      context.popOnSuccess();
      return term;
   }

}
