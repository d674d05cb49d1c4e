/*
 * Queries the input term with a list made of const144 and the path, and expects a pair of entries
 * and a result. The entries are mapped with lifted702 and then with lifted704, which sees the path
 * with underscores removed. If any of these steps fails, the stack frame names are passed to
 * report_failure together with the input term. Any non-null return is the second component of the
 * query's pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class fill$Type$Super$Map_0_1 extends Strategy 
{ 
  public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) { 
    final ITermFactory factory = context.getFactory();
    context.push("fillTypeSuperMap_0_1");
    IStrategoTerm entries = null;
    final TermReference name = new TermReference();
    IStrategoTerm result = null;
    final IStrategoTerm original = term;
    // If removing underscores fails, term is null and control goes straight to the failure report.
    term = remove$Underscore_0_0.instance.invoke(context, path);
    succeeded:
    {
      matchFailed:
      {
        if(term != null)
        {
          // name is freshly created and empty here, so this only binds it to the cleaned path.
          if(name.value == null)
          {
            name.value = term;
          }
          else if(name.value != term && !name.value.match(term))
          {
            break matchFailed;
          }
          term = factory.makeListCons(editor_2.const144, factory.makeListCons(path, (IStrategoList)editor_2.constCons19));
          term = execute$Query$Flushed_0_1.instance.invoke(context, original, term);
          // the query yields a pair of the entries and the result
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            entries = term.getSubterm(0);
            result = term.getSubterm(1);
            // Neither mapped list is returned; whether both maps succeed only decides if the
            // report is skipped.
            term = map_1_0.instance.invoke(context, entries, lifted702.instance);
            if(term != null)
            {
              lifted704 mapEntry = new lifted704();
              mapEntry.l_332 = name;
              term = map_1_0.instance.invoke(context, term, mapEntry);
              if(term != null)
              {
                break succeeded;
              }
            }
          }
        }
      }
      term = original;
      final TermReference current = new TermReference();
      if(current.value == null)
      {
        current.value = term;
      }
      else if(current.value != term && !current.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted705 reportTerm = new lifted705();
      reportTerm.r_332 = current;
      // r_332 hands the input term, bound in current, to the strategy that report_failure is
      // given.
      term = report_failure_1_0.instance.invoke(context, term, reportTerm);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    if(result != null)
    {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
