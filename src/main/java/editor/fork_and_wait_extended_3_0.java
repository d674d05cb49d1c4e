package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork-and-wait-extended(child, onSuccess, after): runs the child of fork(child, onSuccess, after)
 * and waits for it; yields the input if it ended with status 0, else fails.
 */
public class fork_and_wait_extended_3_0 extends Strategy
{
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy onSuccess, Strategy after)
  {
    context.push("fork_and_wait_extended_3_0");
    // Java cannot fork: the child runs here, so it has ended when run returns.
    if(fork_3_0.run(context, term, child, onSuccess, after) == 0)
    {
      context.popOnSuccess();
      // No status is stored and no id is handed out. The parent goes on with its own input, and
      // the child's result is dropped.
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
