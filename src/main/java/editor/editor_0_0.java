/*
 * Runs eight lifted strategies, lifted1193 to lifted1200, one after another, each wrapped in
 * try_1_0 and each applied to the same original input. Every call's output is thrown away and the
 * input is returned unchanged. Only what those strategies change outside the returned term, such
 * as the context, has any effect.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{ 
  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("editor_0_0");
    IStrategoTerm input1 = null;
    IStrategoTerm input2 = null;
    IStrategoTerm input3 = null;
    IStrategoTerm input4 = null;
    IStrategoTerm input5 = null;
    IStrategoTerm input6 = null;
    IStrategoTerm input7 = null;
    IStrategoTerm input8 = null;
    input1 = term;
    // try_1_0 turns a failing strategy into success on the unchanged term, so these null checks
    // matter only if the try call itself returns null.
    term = try_1_0.instance.invoke(context, term, lifted1193.instance);
    if (term != null)
    {
      // Resetting term before each call gives every lifted strategy the original input rather than
      // the previous call's output; the order of the eight calls is fixed.
      term = input1;
      input2 = input1;
      term = try_1_0.instance.invoke(context, term, lifted1194.instance);
      if (term != null)
      {
        term = input2;
        input3 = input2;
        term = try_1_0.instance.invoke(context, term, lifted1195.instance);
        if (term != null)
        {
          term = input3;
          input4 = input3;
          term = try_1_0.instance.invoke(context, term, lifted1196.instance);
          if (term != null)
          {
            term = input4;
            input5 = input4;
            term = try_1_0.instance.invoke(context, term, lifted1197.instance);
            if (term != null)
            {
              term = input5;
              input6 = input5;
              term = try_1_0.instance.invoke(context, term, lifted1198.instance);
              if (term != null)
              {
                term = input6;
                input7 = input6;
                term = try_1_0.instance.invoke(context, term, lifted1199.instance);
                if (term != null)
                {
                  term = input7;
                  input8 = input7;
                  term = try_1_0.instance.invoke(context, term, lifted1200.instance);
                  if (term != null)
                  {
                    term = input8;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
