/*
 * Calls errf_0_1 on editor_2.const2 with editor_2.const536 as its term argument and returns errf's
 * result instead of the input term; a null from errf makes this strategy fail too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("reportIncorrectTrafo_0_0");
    IStrategoTerm result;
    IStrategoTerm message = editor_2.const2;
    result = errf_0_1.instance.invoke(context, message, editor_2.const536);
    if(result == null) 
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
  
}
