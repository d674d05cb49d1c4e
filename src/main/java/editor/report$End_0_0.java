/*
 * Runs the library debug strategy on editor_2.const2 with lifted1030 and falls back to lifted1031
 * if that call fails. It then returns its input term unchanged and fails only if both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("reportEnd_0_0");
    IStrategoTerm result = term;
    result = debug_1_0.instance.invoke(context, editor_2.const2, lifted1030.instance);
    if(result == null) 
    {
      // The debug result is thrown away in both branches; only whether the call succeeded matters.
      result = debug_1_0.instance.invoke(context, editor_2.const2, lifted1031.instance);
      if(result == null) 
        {
          context.popOnFailure();
          return null;
        }
      result = term;
    }
    else
    {
      result = term;
    }

    context.popOnSuccess();
    return result;
  }
  
}
