/*
 * Extracts the second element of a pair whose first element is a fixed string key. A mismatch in
 * term type, tuple size or key ends in failure with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
   public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term_a) 
   {
      IStrategoTerm tmp_1_0 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm tmp_2_0 = term.getSubterm(0);
         // The key comparison calls equals on the literal, so the check is a plain exact string
         // match.
         if(tmp_2_0.getTermType() == IStrategoTerm.STRING && "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)tmp_2_0).stringValue()))
         {
            tmp_1_0 = term.getSubterm(1);
            term = tmp_1_0;
            return term;
         }
      }
      // Failure branch: the name is pushed and popped with popOnFailure so the context sees the
      // failed call before null is returned.
      context.push("aux_ProgressIndicatorCounter_0_1");

      context.popOnFailure();
      return null;
   }

}
