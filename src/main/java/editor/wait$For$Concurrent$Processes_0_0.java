package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Waits for the children listed in CfwProcesses and empties the list. Yields the input if every
 * child ended with status 0, else fails.
 */
public class wait$For$Concurrent$Processes_0_0 extends Strategy
{
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm processes = $Cfw$Processes_0_0.instance.invoke(context, term);
    boolean allEnded = true;
    // With no process list, nothing counts as failed and the strategy succeeds.
    if(processes != null)
    {
      // The children ran when they were forked (fork_3_0), so waiting only reads their status.
      for(IStrategoTerm child : Term.subterms(processes))
      {
        Integer status = fork_3_0.exitStatus(child);
        // &= reads every child's status instead of stopping at the first bad one. A null status
        // counts as failure.
        allEnded &= status != null && status == 0;
      }
    }
    IStrategoTerm empty = context.getFactory().makeTuple(new IStrategoTerm[]{editor_2.const497, editor_2.constNil0});
    // The list is emptied whatever the statuses were, so a failed wait leaves no children to be
    // waited on again.
    dr_set_rule_0_3.instance.invoke(context, term, editor_2.const496, editor_2.constCons37, empty);
    if(allEnded)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
