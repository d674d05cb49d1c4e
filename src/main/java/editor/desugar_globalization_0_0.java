/*
 * Handles a two-argument Globalization term by calling globalize_0_1 on its second argument, with
 * the first argument passed as the term argument. If globalize_0_1 fails, err_0_1 is called on the
 * inner term with const154, and its result is returned instead. Any input that is not a
 * Globalization fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugar_globalization_0_0");
    IStrategoTerm globalizationArg = null;
    IStrategoTerm t_inner = null;
    t_inner = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor(): null;
    if(cons == editor_2._consGlobalization_2)
    {
      globalizationArg = t_inner.getSubterm(0);
      // t_inner is reassigned only after the first argument has been read from it.
      t_inner = t_inner.getSubterm(1);
      term = globalize_0_1.instance.invoke(context, t_inner, globalizationArg);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // The fallback receives the inner term, not the whole Globalization.
      term = err_0_1.instance.invoke(context, t_inner, editor_2.const154);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
