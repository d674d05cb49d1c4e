/*
 * Stores the current term via dr_set_rule_0_3 under rule name editor_2.const477 and key
 * editor_2.constCons37, with the pair (editor_2.const478, term) as value, and on success returns
 * the input term itself rather than the call's result. A failed first call is followed by one
 * identical call from the original term; only when that also returns null does the strategy pop
 * its trace frame as failed and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
  
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("setWeightBound_0_0");
    IStrategoTerm originalTerm = term;
    
    IStrategoTerm input = null;IStrategoTerm result = null;
    IStrategoTerm value = null;IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;IStrategoTerm current = null;
    IStrategoTerm currentCopy = null;IStrategoTerm target = null;
    
    input = term;
    result = term;
    term = input;
    value = input;
    current = term;
    ruleName = editor_2.const477;
    currentCopy = current;
    ruleKey = editor_2.constCons37;
    target = currentCopy;
    // The target and the tuple's second component are the same input term, so input T gives target
    // T and value (editor_2.const478, T).
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const478, value});
    
    term = dr_set_rule_0_3.instance.invoke(context, target, ruleName, ruleKey, term);
    
    if(term == null) 
    {
      term = originalTerm;
      IStrategoTerm retryInput = null;IStrategoTerm retryResult = null;
      IStrategoTerm retryValue = null;IStrategoTerm retryRuleName = null;
      IStrategoTerm retryRuleKey = null;IStrategoTerm retryCurrent = null;
      IStrategoTerm retryCurrentCopy = null;IStrategoTerm retryTarget = null;
      
      retryInput = term;
      retryResult = term;
      term = retryInput;
      retryValue = retryInput;
      retryCurrent = term;
      retryRuleName = editor_2.const477;
      retryCurrentCopy = retryCurrent;
      retryRuleKey = editor_2.constCons37;
      retryTarget = retryCurrentCopy;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const478, retryValue});
      
      term = dr_set_rule_0_3.instance.invoke(context, retryTarget, retryRuleName, retryRuleKey, term);
      
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
      
      // Discards the dr_set_rule_0_3 result so the caller gets back exactly the term it passed in.
      term = retryResult;
    } 
    else 
    {
      term = result;
    }
    
    context.popOnSuccess();
    return term;
  }
}
