/*
 * Rewrites the term top-down with lifted1071 and then applies transform_0_1 with rules to the
 * result; if either step fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm rules) {
    context.push("transformForDetection_0_1");
    // topdown applies lifted1071 at each node before that node's children and fails if it fails
    // anywhere, so transform_0_1 runs only after a complete pass.
    term = topdown_1_0.instance.invoke(context,term, lifted1071.instance);
    if(term != null){term = transform_0_1.instance.invoke(context,term, rules);
    if(term != null){context.popOnSuccess();
    return term;
    }
    else { 
    context.popOnFailure();
    return null;
    } }
    else { 
    context.popOnFailure();
    return null;
    } }}
