/*
 * Sets the weight bound through set$Weight$Bound_0_0 and prints the bound with debug_1_0 and
 * lifted1081. It then runs derive$Transformation_0_0 on the pair (first, second) and returns that
 * result. The incoming term is overwritten before use, and a failure at any step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm weightBound){
    ITermFactory termFactory = context.getFactory();
    context.push("weighedDT_0_3");
    
    term = set$Weight$Bound_0_0.instance.invoke(context, weightBound);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = debug_1_0.instance.invoke(context, weightBound, lifted1081.instance);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    // The tuple is built from the arguments, so the results of the earlier steps held in term are
    // discarded.
    term = termFactory.makeTuple(new IStrategoTerm[]{first, second});
    term = derive$Transformation_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
