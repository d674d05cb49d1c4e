/*
 * Returns the second element of a two-element tuple whose first element equals one fixed string. A
 * non-tuple, a tuple of another size or a different key fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
   public static aux_$Property_0_2 instance = new aux_$Property_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term_a, IStrategoTerm term_b) 
   {
      IStrategoTerm tmp_1_0 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm tmp_2_0 = term.getSubterm(0);
         // The getTermType check must come first: casting a non-string term to IStrategoString
         // would throw instead of failing.
         if(tmp_2_0.getTermType() == IStrategoTerm.STRING && "8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)tmp_2_0).stringValue()))
         {
            tmp_1_0 = term.getSubterm(1);
            term = tmp_1_0;
            return term;
         }
      }
      context.push("aux_Property_0_2");

      context.popOnFailure();
      return null;
   }

}
