/*
 * Removes this process's entries from $Temp$File$Cache_0_0 and undefines the dynamic rule const270
 * for the process id, returning the input term unchanged on success. It gets the pid, looks up
 * that pid's cached entries (an empty list when the lookup fails) and applies lifted911 to each
 * entry with map before undefining. If a step fails, it reports the failure with the current stack
 * frame names, and a successful report still returns the input. Otherwise the whole sequence runs
 * a second time with lifted913 and lifted914, and a failure there makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("purgeProcessTempFiles_0_0");
    IStrategoTerm input = term;

    // Purge the cached temp files of this process and undefine the cache rule for its pid
    IStrategoTerm pid = null;
    IStrategoTerm original = term;
    IStrategoTerm beforePurge = term;
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null) {
      pid = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if (term == null) {
        // A pid with no cache entries is treated as an empty list, so map succeeds and the
        // undefine still runs.
        term = editor_2.constNil0;
      }
      // map fails if lifted911 fails on any element, which sends control to the reporting path.
      term = map_1_0.instance.invoke(context, term, lifted911.instance);
      if (term != null) {
        IStrategoTerm purged = term;
        term = dr_undefine_rule_0_2.instance.invoke(context, purged, editor_2.const270, pid);
        if (term != null) {
          // The mapped list is dropped, and the strategy returns its own input, not the purged
          // entries.
          term = purged;
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforePurge;
    // The reference is new, so its value is null and the first branch below always records the
    // current term.
    TermReference failedTerm = new TermReference();
    reportFirst: {
      if (failedTerm.value == null) {
        failedTerm.value = term;
      } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
        break reportFirst;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term != null) {
        // The recorded term reaches lifted912 through its p_453 field before lifted912 is passed
        // as the strategy argument of report_failure_1_0.
        lifted912 reportFailure = new lifted912();
        reportFailure.p_453 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportFailure);
        if (term != null) {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Second attempt on the original input
    term = input;
    // Reached only when both the purge and its failure report failed, and the purge then reruns
    // from the unmodified input.
    IStrategoTerm retryPid = null;
    IStrategoTerm retryOriginal = term;
    IStrategoTerm beforeRetry = term;
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null) {
      retryPid = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if (term == null) {
        term = editor_2.constNil0;
      }
      term = map_1_0.instance.invoke(context, term, lifted913.instance);
      if (term != null) {
        IStrategoTerm retryPurged = term;
        term = dr_undefine_rule_0_2.instance.invoke(context, retryPurged, editor_2.const270, retryPid);
        if (term != null) {
          term = retryPurged;
          term = retryOriginal;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeRetry;
    TermReference retryFailedTerm = new TermReference();
    if (retryFailedTerm.value == null) {
      retryFailedTerm.value = term;
    } else if (retryFailedTerm.value != term && !retryFailedTerm.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted914 retryReportFailure = new lifted914();
    retryReportFailure.c_453 = retryFailedTerm;
    // If this second report also fails, the strategy fails with null.
    term = report_failure_1_0.instance.invoke(context, term, retryReportFailure);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = retryOriginal;
    context.popOnSuccess();
    return term;
  }
}
