/*
 * If $Property_0_0 succeeds on const547, that result is returned and no file is read. Otherwise
 * three files named by const548, const551 and const553 are tried in order. A file is used only
 * when both its read and its dr_set_rule_0_3 call succeed; if the first file fails at either step,
 * the second is tried. Only a failure on the third file makes the whole strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("webdsl_load_properties_0_0");
    
    IStrategoTerm original = null;
    
    original = term;
    
    term = $Property_0_0.instance.invoke(context, editor_2.const547);
    if(term == null) 
    {
      // Term is null after the failed lookup, and each branch below replaces it anyway.
      term = original;
      // Try each properties file in turn; the first one read is registered as a rule
      {
        IStrategoTerm firstProperties;
        IStrategoTerm secondProperties;
        IStrategoTerm thirdProperties;
        IStrategoTerm ruleKey;
        IStrategoTerm ruleTarget;
        IStrategoTerm ruleName;
        IStrategoTerm propertiesCopy;
        
        term = read_properties_file_0_0.instance.invoke(context, editor_2.const548);
        if(term != null) 
        {
          firstProperties = term;
          
          // The moves through propertiesCopy leave ruleTarget equal to the read result, which is
          // stored under name const276 and key const549, with const550 as the last argument.
          ruleTarget = term;
          ruleName = editor_2.const276;
          propertiesCopy = ruleTarget;
          ruleKey = editor_2.const549;
          ruleTarget = propertiesCopy;
          
          term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, ruleName, ruleKey, editor_2.const550);
          if(term != null) 
          {
            context.popOnSuccess();
            // The read properties are returned, not the dr_set_rule_0_3 result.
            return firstProperties;
          }
        }
        
        term = read_properties_file_0_0.instance.invoke(context, editor_2.const551);
        if(term != null) 
        {
          secondProperties = term;
          
          ruleTarget = term;
          ruleName = editor_2.const276;
          propertiesCopy = ruleTarget;
          ruleKey = editor_2.const549;
          ruleTarget = propertiesCopy;
          
          term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, ruleName, ruleKey, editor_2.const552);
          if(term != null) 
          {
            context.popOnSuccess();
            return secondProperties;
          }
        }
        
        term = read_properties_file_0_0.instance.invoke(context, editor_2.const553);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        thirdProperties = term;
        
        ruleTarget = term;
        ruleName = editor_2.const276;
        propertiesCopy = ruleTarget;
        ruleKey = editor_2.const549;
        ruleTarget = propertiesCopy;
        
        term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, ruleName, ruleKey, editor_2.const554);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        // As with the first two files, the read result, not the rule-setting result, becomes the
        // return value.
        term = thirdProperties;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
