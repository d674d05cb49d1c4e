/*
 * Looks up the term that a path selects inside the current term, making up to three identical
 * attempts before failing. In each attempt, a path that is not already an APath term is first
 * wrapped in APath and retried through this same strategy. If that does not succeed,
 * apath_eval_0_1 evaluates the path against current and getfirst_1_0 takes its first result, with
 * errf_0_1 handling the (apath, current) pair when there is none. A failed attempt passes the
 * context's frame names to report_failure_1_0 before the next attempt starts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm apath)
  {
    ITermFactory factory = context.getFactory();
    // The frame pushed here is removed by popOnSuccess or popOnFailure, and each of the three
    // exits below pops exactly once.
    context.push("getLocation_0_1");
    
    IStrategoTerm result = null;
    // Breaking out of this block means success; its end is never reached by falling through,
    // because the third attempt always returns.
    found:
    {
      // first alternative
      if(apath.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)apath).getConstructor())
      {
        // retry with the path wrapped in APath
        result = factory.makeAppl(editor_2._consAPath_1,
          new IStrategoTerm[]{ apath });
        // The wrapped term carries the APath constructor, so the nested call skips this branch and
        // goes straight to evaluation, which keeps the recursion one level deep.
        result = this.invoke(context, current, result);
        if(result != null)
        {
          break found;
        }
      }
      result = apath_eval_0_1.instance.invoke(context, current, apath);
      if(result != null)
      {
        // With identity as the test, the first element of the evaluated result is taken unchanged,
        // and an empty result makes getfirst fail.
        result = getfirst_1_0.instance.invoke(context, result, _Id.instance);
        if(result == null)
        {
          result = factory.makeTuple(
            new IStrategoTerm[]{ apath, current });
          // Reached only when getfirst fails; whatever errf_0_1 returns, if anything, becomes the
          // answer.
          result = errf_0_1.instance.invoke(context, result, editor_2.const155);
        }
        if(result != null)
        {
          break found;
        }
      }
      report1:
      {
        // report the failure together with the current stack trace
        TermReference failedPath = new TermReference();
        // A new reference starts with no value, so it is bound to apath here.
        if(failedPath.value == null)
          failedPath.value = apath;
        else if (failedPath.value != apath && !failedPath.value.match(apath))
          break report1;
        // The frame names include the frame pushed on entry; if the primitive fails, the report is
        // skipped and the next attempt still runs.
        result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", apath, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(result == null)
          break report1;
        lifted742 reporter = new lifted742();
        reporter.z_340 = failedPath;
        // The return value is ignored, and control moves on to the next attempt whatever the
        // report does.
        report_failure_1_0.instance.invoke(context, result, reporter);
      }

      // second alternative
      if(apath.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)apath).getConstructor())
      {
        result = factory.makeAppl(editor_2._consAPath_1,
          new IStrategoTerm[]{ apath });
        result = this.invoke(context, current, result);
        if(result != null)
        {
          break found;
        }
      }
      result = apath_eval_0_1.instance.invoke(context, current, apath);
      if(result != null)
      {
        result = getfirst_1_0.instance.invoke(context, result, _Id.instance);
        if(result == null)
        {
          result = factory.makeTuple(
            new IStrategoTerm[]{ apath, current });
          result = errf_0_1.instance.invoke(context, result, editor_2.const155);
        }
        if(result != null)
        {
          break found;
        }
      }
      report2:
      {
        TermReference failedPath2 = new TermReference();
        if(failedPath2.value == null)
          failedPath2.value = apath;
        else if (failedPath2.value != apath && !failedPath2.value.match(apath))
          break report2;
        result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", apath, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(result == null)
          break report2;
        lifted744 reporter2 = new lifted744();
        reporter2.l_340 = failedPath2;
        report_failure_1_0.instance.invoke(context, result, reporter2);
      }

      // third alternative
      if(apath.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)apath).getConstructor())
      {
        result = factory.makeAppl(editor_2._consAPath_1,
          new IStrategoTerm[]{ apath });
        result = this.invoke(context, current, result);
        if(result != null)
        {
          break found;
        }
      }
      result = apath_eval_0_1.instance.invoke(context, current, apath);
      if(result != null)
      {
        result = getfirst_1_0.instance.invoke(context, result, _Id.instance);
        if(result == null)
        {
          result = factory.makeTuple(
            new IStrategoTerm[]{ apath, current });
          result = errf_0_1.instance.invoke(context, result, editor_2.const155);
        }
        if(result != null)
        {
          break found;
        }
      }
      TermReference failedPath3 = new TermReference();
      if(failedPath3.value == null)
        failedPath3.value = apath;
      else if (failedPath3.value != apath && !failedPath3.value.match(apath))
      {
        context.popOnFailure();
        return null;
      }
      // Unlike the earlier attempts, a failing primitive here only skips the report, and the
      // strategy fails either way.
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", apath, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(result != null)
      {
        lifted746 reporter3 = new lifted746();
        reporter3.x_339 = failedPath3;
        report_failure_1_0.instance.invoke(context, result, reporter3);
      }
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
