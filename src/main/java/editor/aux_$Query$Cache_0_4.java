/*
 * Matches a pair whose first element is one fixed string and returns the second element unchanged.
 * Every other input, including a pair with a different key, fails with null after the strategy
 * name is pushed and popped on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
   public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term_a, IStrategoTerm term_b, IStrategoTerm term_c, IStrategoTerm term_d) 
   {
      IStrategoTerm tmp_1_0 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm tmp_2_0 = term.getSubterm(0);
         // Only the first element is inspected. The second is returned as is, whatever its type.
         if(tmp_2_0.getTermType() == IStrategoTerm.STRING && "1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)tmp_2_0).stringValue()))
         {
            tmp_1_0 = term.getSubterm(1);
            term = tmp_1_0;
            return term;
         }
      }
      context.push("aux_QueryCache_0_4");

      context.popOnFailure();
      return null;
   }

}
