/*
 * Runs a top-down traversal of the term that applies lifted1073 at each node, giving it the
 * strategy and a reference holding env; the traversal's result or failure is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm env) {
    // Wraps env in a TermReference so lifted1073 receives it through its subject field.
    TermReference ref = new TermReference(env);
    context.push("transformAt_1_1");
    lifted1073 lifted = new lifted1073();
    lifted.strategy = strategy;
    lifted.subject = ref;
    term = topdown_1_0.instance.invoke(context,term, lifted);
    if(term != null)
    {context.popOnSuccess();
    return term;
    }
    else { 
    context.popOnFailure();
    return null;
    } }}
