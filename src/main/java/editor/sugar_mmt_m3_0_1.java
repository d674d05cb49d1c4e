/*
 * Applies the lifted789 strategy top-down over the whole input term through topdown_1_0, handing
 * it the reference argument, and fails with null if the traversal fails anywhere.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
   public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1(); 

   @Override 
   public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm termref_0) { 
      final TermReference t_0 = new TermReference(termref_0);
      context.push("sugar_mmt_m3_0_1");
      lifted789 l789_0 = new lifted789();
      // The reference is wrapped in a final TermReference and stored in d_366, the only way this
      // code passes it to the strategy object.
      l789_0.d_366 = t_0;
      topdown_1_0 s_0 = topdown_1_0.instance;
      originalTerm = s_0.invoke(context, originalTerm, l789_0);
      if (originalTerm == null) { context.popOnFailure(); return null; }
      context.popOnSuccess();
      return originalTerm;
   }
}
