/*
 * Matches a pair keyed by one fixed string and passes its second element through the library
 * strategy real_0_0, returning that strategy's result. Unlike the plain unwrapping strategies, the
 * name is pushed on the context before matching, so the success path and the failure path each pop
 * it once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
   public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term_a) 
   {
      context.push("aux_NrNodes_0_1");

      IStrategoTerm tmp_1_0 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm tmp_2_0 = term.getSubterm(0);
         if(tmp_2_0.getTermType() == IStrategoTerm.STRING && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)tmp_2_0).stringValue()))
         {
            tmp_1_0 = term.getSubterm(1);
            term = tmp_1_0;
            // If real_0_0 returns null, control falls through to the failure path, so a pair with
            // the right key but a value that real_0_0 rejects still fails.
            term = real_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      context.popOnFailure();
      return null;
   }

}
