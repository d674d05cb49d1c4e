/*
 * Tries up to five attempts in order. Each runs execute$Update_0_1 with constCons20 on the input,
 * then passes that result to $Model$Database_3_0 with lifted502, lifted505, lifted508, lifted511
 * or lifted514. The first attempt in which both calls succeed supplies the result. If all five
 * fail, invoke returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy 
{ 
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("unfixIds_0_0");
    
    // try each update in turn until one of them succeeds
    IStrategoTerm tmpterm0 = term;
    
    term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
    if(term != null) {
      // Only the third strategy argument differs between attempts. The first two are always
      // _Id.instance.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
    }
    if(term == null) {
      // Each retry restarts from the saved input, so a failed attempt's partial result never
      // reaches the next one.
      term = tmpterm0;
      
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if(term != null) {
        term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted505.instance);
      }
    }
    if(term == null) {
      term = tmpterm0;
      
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if(term != null) {
        term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted508.instance);
      }
    }
    if(term == null) {
      term = tmpterm0;
      
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if(term != null) {
        term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted511.instance);
      }
    }
    if(term == null) {
      term = tmpterm0;
      
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if(term != null) {
        term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted514.instance);
      }
      // The last attempt's failure is the only point where invoke gives up.
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
    
  } 
   
}
