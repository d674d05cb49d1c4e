/*
 * Records the current term through dr_set_rule_0_3, using rule name editor_2.const267, key
 * editor_2.constCons37 and a pair of editor_2.const268 with the term as the stored value, then
 * returns the input term unchanged. If the first call fails, the same call is made once more from
 * the original term, and the strategy fails only when both calls return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm originalTerm = term;
    
    IStrategoTerm result = null;IStrategoTerm value = null;
    IStrategoTerm ruleName = null;IStrategoTerm ruleKey = null;
    IStrategoTerm input = null;IStrategoTerm inputCopy = null;
    IStrategoTerm target = null;
    
    result = term;
    value = term;
    input = term;
    ruleName = editor_2.const267;
    inputCopy = input;
    ruleKey = editor_2.constCons37;
    target = inputCopy;
    // The value handed to dr_set_rule_0_3 is a 2-tuple (editor_2.const268, term); the call's own
    // result is discarded, because on success the saved input is returned instead.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const268, value});
    
    term = dr_set_rule_0_3.instance.invoke(context, target, ruleName, ruleKey, term);
    
    if(term == null) 
    {
      // Restores the input before the second attempt, because term now holds the null from the
      // failed call.
      term = originalTerm;
      IStrategoTerm retryResult = null;IStrategoTerm retryValue = null;
      IStrategoTerm retryRuleName = null;IStrategoTerm retryRuleKey = null;
      IStrategoTerm retryInput = null;IStrategoTerm retryInputCopy = null;
      IStrategoTerm retryTarget = null;
      
      retryResult = term;
      retryValue = term;
      retryInput = term;
      retryRuleName = editor_2.const267;
      retryInputCopy = retryInput;
      retryRuleKey = editor_2.constCons37;
      retryTarget = retryInputCopy;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const268, retryValue});
      
      term = dr_set_rule_0_3.instance.invoke(context, retryTarget, retryRuleName, retryRuleKey, term);
      
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
      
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
