/*
 * Runs a work strategy either in place or through a fork, depending on a condition and on a
 * process list kept in a dynamic rule. The process list is read with $Cfw$Processes_0_0 and is
 * first created empty if that read fails. When condition fails, work and onSuccess run
 * sequentially, and after runs on the original input. When condition succeeds and the list length
 * reaches maxProcesses minus editor_2.const0, the strategy forks with fork_and_wait_extended_3_0
 * and then waits. Otherwise it forks with fork_3_0, prepends the child to the list and returns the
 * result of parent.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{
   
  /**
   * Shared instance; the class keeps no state of its own, and the process list lives in the
   * context's dynamic rules.
   */
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * condition selects sequential or forked execution, and maxProcesses bounds the size of the
   * process list.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy work, Strategy parent, Strategy condition, Strategy onSuccess, Strategy after, IStrategoTerm maxProcesses)
  { 
    ITermFactory factory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm start = term;
    // Probes for the process list; a null result means it must be initialized before anything
    // else.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    failure:
    do
    {
      if(term == null)
      {
        // no process list registered yet: start with an empty one
        term = start;
        IStrategoTerm beforeInit = null;
        IStrategoTerm emptyList = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm listTerm = null;
        IStrategoTerm listCopy = null;
        IStrategoTerm ruleInput = null;
        beforeInit = term;
        term = editor_2.constNil0;
        emptyList = editor_2.constNil0;
        listTerm = term;
        ruleName = editor_2.const496;
        listCopy = listTerm;
        ruleKey = editor_2.constCons37;
        ruleInput = listCopy;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.const497, emptyList});
        // Stores an empty list as the process list under editor_2.const496 and
        // editor_2.constCons37; if the store fails, the whole strategy fails.
        term = dr_set_rule_0_3.instance.invoke(context, ruleInput, ruleName, ruleKey, term);
        if(term == null)
        {
          break failure;
        }
        term = beforeInit;
      }
      // From here on the condition and both paths start from the original input.
      term = original;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      conditionInput = term;
      // A failing condition selects sequential execution, and success selects the fork path.
      term = condition.invoke(context, term);
      if(term == null)
      {
        // condition failed: run the work in this process
        term = beforeCondition;
        IStrategoTerm sequentialInput = null;
        sequentialInput = term;
        IStrategoTerm beforeWork = term;
        term = work.invoke(context, term);
        // If work or onSuccess fails, the input is reported instead of propagated, so after still
        // runs as long as the reporting itself succeeds.
        if(term == null || (term = onSuccess.invoke(context, term)) == null)
        {
          term = beforeWork;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = term;
          }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            break failure;
          }
          // The stack frame names become the term given to report_failure_1_0, and lifted1103
          // carries the failed input.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break failure;
          }
          lifted1103 reporter = new lifted1103();
          reporter.a_577 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, reporter);
          if(term == null)
          {
            break failure;
          }
        }
        // after receives the original input, not the result of work.
        term = after.invoke(context, sequentialInput);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        term = conditionInput;
        IStrategoTerm forkInput = term;
        IStrategoTerm processesInput = null;
        IStrategoTerm processCount = null;
        processesInput = term;
        // Re-reads the process list to count entries; if this or any later step of the check
        // fails, control drops to the plain fork path.
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = length_0_0.instance.invoke(context, term);
          if(term != null)
          {
            processCount = term;
            // The threshold is maxProcesses minus editor_2.const0; geq_0_0 succeeds only when the
            // current count is at least that threshold.
            term = factory.makeTuple(new IStrategoTerm[]{maxProcesses, editor_2.const0});
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{processCount, term});
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // process limit reached: fork and then wait for the running processes
                term = processesInput;
                // The debug calls with lifted1099 and lifted1100 bracket the fork; any failing
                // step here ends the strategy with failure rather than trying the plain fork.
                term = debug_1_0.instance.invoke(context, term, lifted1099.instance);
                if(term == null)
                {
                  break failure;
                }
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, work, onSuccess, after);
                if(term == null)
                {
                  break failure;
                }
                term = debug_1_0.instance.invoke(context, term, lifted1100.instance);
                if(term == null)
                {
                  break failure;
                }
                // The result is the output of the wait, so this path returns only after the
                // running processes are waited for.
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break failure;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Below the limit: fork without waiting, starting again from the condition's input.
        term = forkInput;
        IStrategoTerm debugged = null;
        term = debug_1_0.instance.invoke(context, term, lifted1101.instance);
        if(term != null)
        {
          debugged = term;
          term = fork_3_0.instance.invoke(context, term, work, onSuccess, after);
          if(term != null)
          {
            IStrategoTerm forked = term;
            IStrategoTerm forkedResult = null;
            IStrategoTerm newProcesses = null;
            IStrategoTerm child = null;
            IStrategoTerm fstInput = null;
            IStrategoTerm processes = null;
            IStrategoTerm processesSource = null;
            IStrategoTerm ruleName = null;
            IStrategoTerm ruleKey = null;
            IStrategoTerm listTerm = null;
            IStrategoTerm listCopy = null;
            IStrategoTerm ruleInput = null;
            forkedResult = term;
            fstInput = term;
            // The first element of the fork result is taken as the child to register.
            term = fst_0_0.instance.invoke(context, term);
            reportFork:
            do
            {
              if(term != null)
              {
                // register the forked child in the process list
                child = term;
                term = fstInput;
                processesSource = fstInput;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  processes = term;
                  term = processesSource;
                  // A process list that is not a list yields null here, which sends control to the
                  // failure report.
                  IStrategoList processTail = Term.checkListTail(processes);
                  if(processTail != null)
                  {
                    // Prepends the child; for example, processes [p1, p2] and child c store [c,
                    // p1, p2].
                    term = factory.makeListCons(child, processTail);
                    newProcesses = term;
                    listTerm = term;
                    ruleName = editor_2.const496;
                    listCopy = listTerm;
                    ruleKey = editor_2.constCons37;
                    ruleInput = listCopy;
                    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const497, newProcesses});
                    term = dr_set_rule_0_3.instance.invoke(context, ruleInput, ruleName, ruleKey, term);
                    if(term != null)
                    {
                      term = forkedResult;
                      // Registration succeeded, so break skips the failure report.
                      break reportFork;
                    }
                  }
                }
              }
              // Reached when fst_0_0 or any registration step fails; the fork result is reported
              // through lifted1102, and parent still runs if reporting succeeds.
              term = forked;
              TermReference failedFork = new TermReference();
              if(failedFork.value == null)
              {
                failedFork.value = term;
              }
              else if(failedFork.value != term && !failedFork.value.match(term))
              {
                break failure;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break failure;
              }
              lifted1102 forkReporter = new lifted1102();
              forkReporter.y_576 = failedFork;
              term = report_failure_1_0.instance.invoke(context, term, forkReporter);
              if(term == null)
              {
                break failure;
              }
            }
            while(false);
            // parent runs on the debug output of the input, and its result becomes the strategy's
            // result.
            term = parent.invoke(context, debugged);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    while(false);
    // Shared exit for every break out of failure and for a failing after or parent.
    context.popOnFailure();
    return null;
  }
}
