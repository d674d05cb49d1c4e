/*
 * Tries the library debug strategy on editor_2.const2 with lifted1028, then with lifted1029, and
 * returns the input term unchanged; it fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n1) {
    // n1 is wrapped once, and the same reference goes into each lifted strategy's n_694 field, so
    // both calls see the same value.
    TermReference n1_ref = new TermReference(n1);
    context.push("reportStart_0_1");
    IStrategoTerm result;
    lifted1028 lifted_16 = new lifted1028();
    lifted_16.n_694 = n1_ref;
    result = debug_1_0.instance.invoke(context, editor_2.const2, lifted_16);
    if(result == null) 
    {
      lifted1029 lifted_17 = new lifted1029();
      lifted_17.n_694 = n1_ref;
      result = debug_1_0.instance.invoke(context, editor_2.const2, lifted_17);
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
