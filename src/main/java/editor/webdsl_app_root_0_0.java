/*
 * Returns the result of $Property_0_0 applied to the constant editor_2.const547 and ignores the
 * input term. If that call returns null, the trace frame pushed on entry is popped as a failure
 * and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_root_0_0 extends Strategy 
{ 
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("webdsl_app_root_0_0");
    
    term = $Property_0_0.instance.invoke(context, editor_2.const547);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
