/*
 * Prepares a model and then rewrites a term top-down against it. The model argument is first
 * passed to annotate$Addresses_0_1 with editor_2.const164, and a successful result is bound in a
 * TermReference. If annotation fails, a report carrying editor_2.const165 and the stack frame
 * names is issued. The original input is then traversed by topdown_1_0 with a lifted791 instance
 * that holds that reference in h_366.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    context.push("desugar_mmt_m3_0_1");
    // Created empty here, so the first successful annotation always binds it.
    TermReference annotatedModel = new TermReference();
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm beforeAnnotate = term;
    IStrategoTerm source = null;
    source = model;
    term = annotate$Addresses_0_1.instance.invoke(context, source, editor_2.const164);
    annotated:
    {
      if (term != null)
      {
        if (annotatedModel.value == null)
        {
          annotatedModel.value = term;
          break annotated;
        }
        if (annotatedModel.value == term || annotatedModel.value.match(term))
        {
          break annotated;
        }
      }
      // annotation failed: report with the current stack trace
      term = beforeAnnotate;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frameNames = null;
      IStrategoTerm reportTerm = null;
      failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      frameNames = term;
      reportTerm = failedTerm;
      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const165, frameNames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The traversal starts from the original input, not from the annotated model or the report
    // output.
    term = original;
    lifted791 lifted7910 = new lifted791();
    lifted7910.h_366 = annotatedModel;
    // topdown_1_0 applies the lifted strategy at a node before its children and fails if it fails
    // at any node, which then fails this strategy.
    term = topdown_1_0.instance.invoke(context, term, lifted7910);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
