/*
 * Counts calls in a stored counter and prints when the counter exceeds the limit arg0, passing the
 * current term through unchanged. The counter is read with $Progress$Indicator$Counter_0_0, or set
 * to editor_2.const26 by set$Progress$Indicator$Counter_0_0 when the read fails. While gt finds it
 * not above arg0 it is incremented; otherwise editor_2.const265 is printed with fprint and the
 * counter returns to editor_2.const26. The new value is written back with the setter. On failure
 * the stack frame names go to report_failure_1_0, and if that fails too a second full attempt
 * follows.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  /**
   * arg0 is the limit; on success the input term is returned as it came in.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0)
  {
    ITermFactory factory = context.getFactory();
    context.push("progressIndicator_0_1");

    // Saved so the second attempt can restart from the original input.
    IStrategoTerm start = current;
    IStrategoTerm counter = null;
    IStrategoTerm result = null;
    result = current;
    IStrategoTerm beforeCounter = current;
    current = editor_2.const26;
    IStrategoTerm initialCounter = current;
    // The getter receives editor_2.const26 as its input term; a null result leads to the setter
    // call below.
    current = $Progress$Indicator$Counter_0_0.instance.invoke(context, current);
    firstAttempt: {
      // read the counter, initialising it when it is not set yet
      if(current != null || (current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initialCounter)) != null) {
        // Because of the short-circuit, the setter runs only when the getter failed, and its
        // result then serves as the counter.
        counter = current;
        IStrategoTerm counterCopy = null;
        counterCopy = current;
        current = factory.makeTuple(
                    counter, 
                    arg0
                  );
        // gt succeeds only when the counter is greater than arg0; with arg0 3, a counter of 3
        // fails the test and becomes 4, and on the next call gt(4, 3) succeeds and triggers
        // printing and reset.
        current = gt_0_0.instance.invoke(context, current);
        if(current == null) {
          current = inc_0_0.instance.invoke(context, counter);
          if(current == null) break firstAttempt;
        } else {
          // limit exceeded: print the indicator and reset the counter
          current = counterCopy;
          current = fprint_0_0.instance.invoke(context, editor_2.const265);
          if(current == null) break firstAttempt;
          current = editor_2.const26;
        }
        // Stores the incremented or reset value; only if this write succeeds does the call return
        // the saved input.
        current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, current);
        if(current != null) {
          current = result;
          context.popOnSuccess();
          return current;
        }
      }
    }
    current = beforeCounter;
    // A fresh reference starts with a null value, so the first branch below stores the current
    // term, which is then handed to lifted887 through its s_443 field.
    TermReference failedTerm = new TermReference();
    firstReport: {
      if(failedTerm.value == null) {
        failedTerm.value = current;
      } else if(failedTerm.value != current && !failedTerm.value.match(current)) {
        break firstReport;
      }
      // Collects the names of all current stack frames as the input for report_failure_1_0.
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null) {
        lifted887 reporter = new lifted887();
        reporter.s_443 = failedTerm;
        current = report_failure_1_0.instance.invoke(context, current, reporter);
        // A successful report still makes the strategy succeed with the original input.
        if(current != null) {
          current = result;
          context.popOnSuccess();
          return current;
        }
      }
    }

    // If reporting also failed, counter handling and reporting run once more from start, and this
    // time any failing step pops the frame and returns null.
    current = start;
    IStrategoTerm retryCounter = null;
    IStrategoTerm retryResult = null;
    retryResult = current;
    IStrategoTerm retryBeforeCounter = current;
    current = editor_2.const26;
    IStrategoTerm retryInitialCounter = current;
    current = $Progress$Indicator$Counter_0_0.instance.invoke(context, current);
    secondAttempt: {
      if(current != null || (current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, retryInitialCounter)) != null) {
        retryCounter = current;
        IStrategoTerm retryCounterCopy = null;
        retryCounterCopy = current;
        current = factory.makeTuple(
                    retryCounter, 
                    arg0
                  );
        current = gt_0_0.instance.invoke(context, current);
        if(current == null) {
          current = inc_0_0.instance.invoke(context, retryCounter);
          if(current == null) break secondAttempt;
        } else {
          current = retryCounterCopy;
          current = fprint_0_0.instance.invoke(context, editor_2.const265);
          if(current == null) break secondAttempt;
          current = editor_2.const26;
        }
        current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, current);
        if(current != null) {
          current = retryResult;
          context.popOnSuccess();
          return current;
        }
      }
    }
    current = retryBeforeCounter;
    TermReference retryFailedTerm = new TermReference();
    if(retryFailedTerm.value == null) {
      retryFailedTerm.value = current;
    } else if(retryFailedTerm.value != current && !retryFailedTerm.value.match(current)) {
      context.popOnFailure();
      return null;
    }
    current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(current == null) {
      context.popOnFailure();
      return null;
    }
    lifted888 retryReporter = new lifted888();
    // Same hand-off as in the first report, here through the j_443 field of lifted888.
    retryReporter.j_443 = retryFailedTerm;
    current = report_failure_1_0.instance.invoke(context, current, retryReporter);
    if(current == null) {
      context.popOnFailure();
      return null;
    }
    current = retryResult;
    context.popOnSuccess();
    return current;
  }
}
