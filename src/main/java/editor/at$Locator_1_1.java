/*
 * Evaluates the path q_561 on the input term and passes the result, with the strategy t_561 and
 * the original input, to transform$At$Each_1_1. If the path does not evaluate, errf_0_1 is applied
 * to the path with editor_2.const475, and its result takes the place of the evaluated value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy t_561, IStrategoTerm q_561)
  { 
    context.push("atLocator_1_1");
    IStrategoTerm r_561 = null;

    // r_561 keeps the input, since term is overwritten by the path result.
    r_561 = term;
    term = apath_eval_0_1.instance.invoke(context, term, q_561);
    if(term == null)
    { IStrategoTerm v_561 = null;

      v_561 = q_561;
      term = errf_0_1.instance.invoke(context, v_561, editor_2.const475);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = transform$At$Each_1_1.instance.invoke(context, r_561, t_561, term);
    if(term != null)
    { context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
