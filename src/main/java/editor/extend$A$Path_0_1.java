/*
 * Extends the path inside an APath(expr) term by one step and returns APath of the expression as
 * extended by extend$A$Path$Expr; terms of any other shape fail without a report. When the
 * extension fails, the stack frame names are fetched and passed with const157 to
 * report_with_failure, and the call still fails, because only a successful extension sets the
 * value that gets rewrapped. The same attempt is made up to three times on the same input before
 * giving up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step) { 
    final ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    final IStrategoTerm original = term;
    // Null for terms that are not constructor applications, so every APath test below rejects
    // them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm extended = null;
      // Example: APath(Step(a, b)) with step s extends Step(a, b) to Step(a, Step(b, s)) and
      // returns APath(Step(a, Step(b, s))).
      term = extend$A$Path$Expr_0_1.instance.invoke(context, original.getSubterm(0), step);
      firstAttempt:
      {
        if(term == null)
        {
          // report the failure together with the current stack trace
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          // Without frame names the report is skipped and control falls through to the next
          // attempt.
          if(term == null)
          {
            break firstAttempt;
          }
          // The report's result is not returned, and extended stays null on this branch.
          term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const157, term);
          if(term == null)
          {
            break firstAttempt;
          }
        }
        else
        {
          extended = term;
        }
        term = original;
        if(extended != null)
        {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {extended});
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Repeats the same extension and report on the unchanged input.
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm extended = null;
      term = extend$A$Path$Expr_0_1.instance.invoke(context, original.getSubterm(0), step);
      secondAttempt:
      {
        if(term == null)
        {
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break secondAttempt;
          }
          term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const157, term);
          if(term == null)
          {
            break secondAttempt;
          }
        }
        else
        {
          extended = term;
        }
        term = original;
        if(extended != null)
        {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {extended});
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Non-APath terms fail here; APath terms only get here when both earlier attempts fell
    // through.
    if(cons != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm extended = null;
    term = extend$A$Path$Expr_0_1.instance.invoke(context, original.getSubterm(0), step);
    if(term == null)
    {
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const157, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      extended = term;
    }
    term = original;
    // Still null after a successful report, so a failed extension always ends in failure.
    if(extended == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {extended});
    context.popOnSuccess();
    return term;
  }
}
