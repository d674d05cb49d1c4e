/*
 * Turns an input into a single string. It desugars the input with desugar$M3, adds source
 * annotations, binds the annotated term into annotatedRef, collects the subterms lifted793
 * selects, interleaves them with const6 and joins them with concat_strings. lifted793 reaches the
 * annotated term through f_370. If any step fails, the input is reported with the stack-frame
 * names and const169, and the strategy fails. Success returns the string rather than the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class integritycheck_0_0 extends Strategy 
{ 
  public static integritycheck_0_0 instance = new integritycheck_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("integritycheck_0_0");
    IStrategoTerm input = null;
    TermReference annotatedRef = new TermReference();
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    input = term;
    original = term;
    IStrategoTerm saved = term;
    IStrategoTerm collected = null;
    term = desugar$M3_0_0.instance.invoke(context, input);
    l1: { l2: { if (term != null)
    {
      term = add$Source$Annotations_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // annotatedRef is created empty, so this binds the annotated term.
        if (annotatedRef.value == null)
          annotatedRef.value = term;
        else if (annotatedRef.value != term && !annotatedRef.value.match(term))
        {
          break l2;
        }
        if (annotatedRef.value != null)
        {
          term = annotatedRef.value;
          lifted793 collector = new lifted793();
          collector.f_370 = annotatedRef;
          // collect_all gathers the subterms of the annotated term on which lifted793 succeeds, so
          // the result is a list.
          term = collect_all_1_0.instance.invoke(context, term, collector);
          if (term != null)
          {
            collected = term;
            // Collected strings ["x", "y"] become ["x", const6, "y"] before concatenation, so
            // const6 lands only between neighbours.
            term = interleave_0_1.instance.invoke(context, collected, editor.editor_2.const6);
            if (term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                result = term;
                break l1;
              }
            }
          }
        }
      }
    }
    }
      // report the failure together with the current stack frames
      term = saved;
      IStrategoTerm frames = null;
      IStrategoTerm failed = null;
      IStrategoTerm reported = null;
      failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      frames = term;
      reported = failed;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor.editor_2.const169, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // result is set only on the success path, so the reporting path always ends in failure.
    term = original;
    if (result != null)
    {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
  
}
