/*
 * Collects key definitions from a three-child term whose constructor is editor_2._consType_3 and
 * whose second child is the editor_2._consNone_0 constant. Its third child is filtered with
 * lifted994, each kept item is mapped through lifted995, which is handed the strategy's term
 * argument, and the results are mapped again through lifted996. Success returns that final list; a
 * failure in any of the three steps leads to a report and then to failure, signalled by a null
 * return.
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

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument) { 
    // Wrapped in a TermReference so lifted995 can read the argument through its field p_505.
    TermReference argumentRef = new TermReference(argument);
    // Every return below pops this frame exactly once, with popOnSuccess only when keys was set.
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm keys = null;
    // Terms of any other shape fail at once without a report.
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consType_3)
    {
      IStrategoTerm kind = term.getSubterm(1);
      if(kind.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)kind).getConstructor() == editor_2._consNone_0)
      {
        IStrategoTerm body = term.getSubterm(2);
        // Kept because term is overwritten by each step, and the report needs the input term.
        IStrategoTerm original = term;
        term = filter_1_0.instance.invoke(context, body, lifted994.instance);
        Block0:
        {
          if(term != null)
          {
            lifted995 keyMapper = new lifted995();
            keyMapper.p_505 = argumentRef;
            term = map_1_0.instance.invoke(context, term, keyMapper);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted996.instance);
              if(term != null)
              {
                // Only this assignment makes keys non-null, so it is the only path to success.
                keys = term;
                break Block0;
              }
            }
          }
          // Collecting the keys failed: report it together with the current stack frames
          term = original;
          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(frames == null)
          {
            context.popOnFailure();
            return null;
          }
          // Even when the report returns a term, keys stays null and control falls through to
          // popOnFailure below, so this path always fails and only adds the report.
          term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const392, frames);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        if(keys != null)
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
