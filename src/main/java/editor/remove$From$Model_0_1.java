/*
 * Runs a top-down traversal over the model with lifted1076, which gets the target through its
 * target field, and returns the rewritten model. topdown_1_0 fails if the strategy fails at any
 * visited node, so in that case the whole removal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refTarget) {
    // Wrapped so the lifted strategy can read the target at every node during the traversal.
    TermReference target = new TermReference(refTarget);
    context.push("removeFromModel_0_1");
    lifted1076 filter5 = new lifted1076();
    filter5.target = target;
    term = topdown_1_0.instance.invoke(context, term, filter5);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
