/*
 * Evaluates the locator t_562 against the input with apath_eval_0_1, then calls
 * insert_all_before_0_2 on the original input with u_562 and the evaluated locator. If the
 * evaluation fails, the result of errf_0_1 on the locator is used in its place. A failure there,
 * or in the insertion, makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_562, IStrategoTerm u_562)
  {
    context.push("addAtLocator_0_2");
    // v_562 holds the untouched input, because term is overwritten by the locator result before
    // the insertion step needs the original.
    IStrategoTerm v_562 = null;
    v_562 = term;
    term = v_562;
    term = apath_eval_0_1.instance.invoke(context, term, t_562);
    if (term == null)
    {
      // report the locator that could not be evaluated
      IStrategoTerm z_562 = null;
      z_562 = t_562;
      term = errf_0_1.instance.invoke(context, z_562, editor_2.const475);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = insert_all_before_0_2.instance.invoke(context, v_562, u_562, term);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
