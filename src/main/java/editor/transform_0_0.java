/*
 * Takes a pair, applies transform_0_1 to its first field with the second field as rules, and
 * returns that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("transform_0_0");
    IStrategoTerm rules=null, t=null;
    // expects a pair (term, rules)
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {t=term.getSubterm(0);
    rules=term.getSubterm(1);
    term = t;
    // Only the first field is transformed; the pair itself is not part of the result.
    term = transform_0_1.instance.invoke(context,term, rules);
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
