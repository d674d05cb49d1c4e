/*
 * Succeeds with the input unchanged when string_starts_with_0_1 accepts it with const126, and
 * otherwise returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("underscored_0_0");
    
    // succeeds with the unchanged input if it starts with the prefix
    IStrategoTerm tmpterm0 = term;
    
    term = string_starts_with_0_1.instance.invoke(context, term, editor_2.const126);
    if(term != null) {
      // The check's own result is dropped, and the saved original term is what invoke returns.
      term=tmpterm0;
    } else { 
      term = tmpterm0;
      
      term = string_starts_with_0_1.instance.invoke(context, term, editor_2.const126);
      if(term != null) {
        term=tmpterm0;
      }
      else { 
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
    
  } 
   
}
