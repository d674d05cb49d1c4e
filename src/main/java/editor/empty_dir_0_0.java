/*
 * Reads the entries of the directory given as input, keeps the ones a filter strategy accepts,
 * runs a per-entry strategy over them and returns the filtered list. The per-entry strategy sees
 * the directory through a TermReference stored in its field, and the list map produces is
 * discarded, so the result is the filtered entries whether map succeeds or fails and is reported.
 * If the first attempt fails, a second one with another filter and per-entry strategy runs on the
 * same input; if both fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("empty_dir_0_0");
    // Saved so the second attempt starts from the original term.
    IStrategoTerm input = term;
    firstAttempt:
    {
      // dir is shared by reference with the per-entry strategy and is bound to the input term
      // here.
      TermReference dir = new TermReference();
      if(dir.value == null)
        dir.value = term;
      else if(dir.value != term && !dir.value.match(term))
        break firstAttempt;
      IStrategoTerm subject = term;
      if(dir.value != null)
      {
        term = readdir_0_0.instance.invoke(context, dir.value);
        if(term != null)
        {
          // Only entries on which lifted923 succeeds are kept.
          term = filter_1_0.instance.invoke(context, term, lifted923.instance);
          if(term != null)
          {
            IStrategoTerm entries = term;
            term = subject;
            term = entries;
            // A new per-entry strategy is made on each call and given the same reference, so it
            // sees the directory bound above.
            lifted924 entryStrategy = new lifted924();
            entryStrategy.h_456 = dir;
            // Only whether map succeeds matters here; its result list is replaced by entries on
            // both return paths.
            term = map_1_0.instance.invoke(context, term, entryStrategy);
            // A failing map is reported with editor_2.const279 and the stack frames; the filtered
            // entries are still returned if the report yields a term.
            if(term == null)
            {
              term = subject;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term != null)
              {
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, subject, editor_2.const279, frames);
                if(term != null)
                {
                  term = entries;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            else
            {
              term = entries;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Runs only when the first attempt fails, repeating its steps with lifted927 as the filter and
    // lifted928, whose z_454 field takes the reference, as the per-entry strategy.
    term = input;
    secondAttempt:
    {
      TermReference dir = new TermReference();
      if(dir.value == null)
        dir.value = term;
      else if(dir.value != term && !dir.value.match(term))
        break secondAttempt;
      IStrategoTerm subject = term;
      if(dir.value != null)
      {
        term = readdir_0_0.instance.invoke(context, dir.value);
        if(term != null)
        {
          term = filter_1_0.instance.invoke(context, term, lifted927.instance);
          if(term != null)
          {
            IStrategoTerm entries = term;
            term = subject;
            term = entries;
            lifted928 entryStrategy = new lifted928();
            entryStrategy.z_454 = dir;
            term = map_1_0.instance.invoke(context, term, entryStrategy);
            if(term == null)
            {
              term = subject;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term != null)
              {
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, subject, editor_2.const279, frames);
                if(term != null)
                {
                  term = entries;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            else
            {
              term = entries;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Both attempts failed.
    context.popOnFailure();
    return null;
  }
}
