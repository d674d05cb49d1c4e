/*
 * Filters the annotation list held as the third subterm of a Transformation term and rebuilds the
 * Transformation with the first two subterms unchanged. When the filter fails, the Transformation
 * is reported through report_with_failure_0_2 together with the current stack frame names, and no
 * rebuilt term comes out of that attempt. Two attempts are made, first with lifted1082 and then
 * with lifted1083, so the strategy succeeds only when one of the filters succeeds. Anything that
 * is not a Transformation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm original = term;
    // Null for non-applications, so those fail at the constructor check below.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      IStrategoTerm filtered = null;
      IStrategoTerm transformation = term;
      // filter_1_0 fails when the annotation subterm is not a list; otherwise the result keeps
      // only the accepted annotations, e.g. [w, x] with w rejected gives [x].
      term = filter_1_0.instance.invoke(context, annos, lifted1082.instance);
      attempt:
      {
        if(term == null)
        {
          // report the failure together with the current stack trace
          term = transformation;
          IStrategoTerm current = term;
          // Collects the names of the frames on the context stack so the report can show where the
          // strategy was running.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt;
          }
          IStrategoTerm frames = term;
          // The report receives the Transformation term, the fixed message term editor_2.const485
          // and the frame names.
          term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const485, frames);
          if(term == null)
          {
            break attempt;
          }
        }
        else
        {
          filtered = term;
        }
        term = transformation;
        // Only a successful filter sets filtered, so a reported failure never produces a rebuilt
        // term.
        if(filtered != null)
        {
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
          context.popOnSuccess();
          return term;
        }
      }
      // The second attempt, with lifted1083, starts again from the input.
      term = original;
    }
    if(constructor != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    IStrategoTerm filtered = null;
    IStrategoTerm transformation = term;
    term = filter_1_0.instance.invoke(context, annos, lifted1083.instance);
    if(term == null)
    {
      term = transformation;
      IStrategoTerm current = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const485, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      filtered = term;
    }
    term = transformation;
    // Reached after a report has been made, and the strategy fails here because no filtered list
    // exists.
    if(filtered == null)
    {
      context.popOnFailure();
      return null;
    }
    // Example: Transformation(n, b, [w, x]) with w rejected gives Transformation(n, b, [x]).
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
    context.popOnSuccess();
    return term;
  }
}
