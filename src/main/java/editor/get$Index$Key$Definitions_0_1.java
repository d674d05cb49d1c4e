/*
 * Collects key definitions from a term built with the _consType_3 constructor whose second subterm
 * is _consNone_0. Its third subterm is filtered twice, by lifted997 and then lifted998, each
 * filter_1_0 keeping the helper's results for the elements on which it succeeds. The survivors are
 * mapped through lifted999, which holds the argument, and then through lifted1000. If any stage
 * fails, the stack frame names are fetched and reported together with the input term, and the
 * strategy fails. Terms of another shape fail without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm __term, IStrategoTerm arg)
  {
    // Wraps the argument so lifted999 can read it through its field.
    TermReference argRef = new TermReference(arg);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm current = __term;
    IStrategoTerm option = null;
    IStrategoTerm body = null;
    IStrategoTerm saved = null;
    IStrategoTerm frames = null;
    IStrategoTerm keys = null;

    if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)current).getConstructor() == editor_2._consType_3)
    {
      option = current.getSubterm(1);
      if (option.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)option).getConstructor() == editor_2._consNone_0)
      {
        body = current.getSubterm(2);
        saved = current;
        current = filter_1_0.instance.invoke(context, body, lifted997.instance);
        if (current != null)
        {
          current = filter_1_0.instance.invoke(context, current, lifted998.instance);
          if (current != null)
          {
            lifted999 keyMapper = new lifted999();
            keyMapper.o_506 = argRef;
            current = map_1_0.instance.invoke(context, current, keyMapper);
            if (current != null)
            {
              keys = map_1_0.instance.invoke(context, current, lifted1000.instance);
            }
          }
        }
        // keys stays null if any of the four list stages failed.
        if (keys == null)
        {
          // Report the whole term together with the current stack frames
          current = saved;
          frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (frames == null)
          {
            context.popOnFailure();
            return null;
          }
          current = report_with_failure_0_2.instance.invoke(context, current, editor_2.const395, frames);
          if (current == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // After a report keys is still null, so that path always ends in popOnFailure below.
        if (keys != null)
        {
          context.popOnSuccess();
          return keys;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
