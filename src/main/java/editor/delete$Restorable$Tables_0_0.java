/*
 * Runs execute$Query$Flushed_0_1 on the input with constCons25, expecting a pair of a list and an
 * environment term. The list is narrowed by filter_1_0 with lifted1215, and the survivors go to
 * conveyor_1_1 together with lifted1217 and the environment. The output of conveyor_1_1 is the
 * result. Any failed step, or a result that is not a 2-tuple, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm collect_l2 = null;
    IStrategoTerm collect2 = null;
    IStrategoTerm env = null, result = null, d = null;
    d = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context, d, editor_2.constCons25);
    if(term != null)
    {
      // A result of any other shape falls through to failure rather than raising an error.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        collect_l2 = term.getSubterm(0);
        collect2 = term.getSubterm(1);
        term = filter_1_0.instance.invoke(context, collect_l2, lifted1215.instance);
        if(term != null)
        {
          result = term;
          env = collect2;
          term = conveyor_1_1.instance.invoke(context, result, lifted1217.instance,  env);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
