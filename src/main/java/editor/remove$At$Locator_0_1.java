/*
 * Evaluates an apath on the model and removes every term it selects from the model. If evaluation
 * fails, errf_0_1 is called with the apath and a fixed message term, and removal goes on only if
 * that call returns a term, which is then used as the list to remove.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath) {
    IStrategoTerm model = null;
    context.push("removeAtLocator_0_1");
    // The model is saved because term is overwritten by the evaluation result.
    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, apath);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, apath, editor_2.const475);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
