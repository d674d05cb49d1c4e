/*
 * Applies lifted1084 top down to the input and every subterm it visits, and returns the rewritten
 * term. If lifted1084 fails at any visited node, topdown_1_0 fails, and so does this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weight$Annos_0_0 extends Strategy 
{ 
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeWeightAnnos_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1084.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
