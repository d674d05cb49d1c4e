/*
 * Passes lifted1192, which holds q_599 and a TermReference to p_599, to try_1_0. try_1_0 returns
 * the input unchanged when the lifted strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy q_599, IStrategoTerm refP599)
  {
    TermReference p_599 = new TermReference(refP599);
    context.push("addIfSuccessful_1_1");
    lifted1192 lifted1192Instance = new lifted1192();
    
    lifted1192Instance.q_599 = q_599;
    lifted1192Instance.p_599 = p_599;
    
    // The frame pushed above is popped on both paths, and null is returned only if try_1_0 yields
    // no term.
    term = try_1_0.instance.invoke(context, term, lifted1192Instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
