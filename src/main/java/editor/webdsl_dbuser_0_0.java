/*
 * Returns the $Property_0_0 result for key const538 and ignores the input term. If that lookup
 * fails, it calls errf_0_1 with the key and const539 and returns that result, so it fails only
 * when errf_0_1 also returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("webdsl_dbuser_0_0");
    
    IStrategoTerm propertyKey = null;
    
    term = editor_2.const538;
    propertyKey = term;
    
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      // The key is restored because term is null after the failed lookup.
      term = propertyKey;
      IStrategoTerm missingKey = null;
      
      missingKey = term;
      
      term = errf_0_1.instance.invoke(context, missingKey, editor_2.const539);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
