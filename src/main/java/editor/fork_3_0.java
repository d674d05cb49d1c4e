package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * fork(child, onSuccess, after): starts a child that runs child, onSuccess on its result and after
 * on the input, and yields (id, input) to the parent. Java cannot fork, so the child runs here at
 * once; an exit in it ends only the child. Its exit status is kept under id for the wait.
 */
public class fork_3_0 extends Strategy
{
  public static fork_3_0 instance = new fork_3_0();

  /**
   * The list is shared by all contexts. An id is an index into it, and because entries are never
   * removed, no id is reused.
   */
  private static final List<Integer> exitStatuses = new ArrayList<>();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy onSuccess, Strategy after)
  {
    context.push("fork_3_0");
    int status = run(context, term, child, onSuccess, after);
    IStrategoTerm id;
    synchronized(exitStatuses)
    {
      // The add and size happen under one lock, so the id is this status's index even while other
      // threads add. For example, the third child gets id 2.
      exitStatuses.add(status);
      id = context.getFactory().makeInt(exitStatuses.size() - 1);
    }
    context.popOnSuccess();
    return context.getFactory().makeTuple(new IStrategoTerm[]{id, term});
  }

  /** Runs the child on term: 0 if child, onSuccess and after succeed, 1 on a failure, else the exit value. */
  static int run(Context context, IStrategoTerm term, Strategy child, Strategy onSuccess, Strategy after)
  {
    try
    {
      IStrategoTerm result = child.invoke(context, term);
      if(result != null)
        result = onSuccess.invoke(context, result);
      if(result != null)
        result = after.invoke(context, term);
      // onSuccess runs on the child's result and after runs on the original term. A failure skips
      // the remaining steps and gives 1.
      return result == null ? 1 : 0;
    }
    catch(StrategoExit e)
    {
      // The exit value becomes the status, so an exit with 0 counts as success.
      return e.getValue();
    }
  }

  /** The exit status of the child with this id, or null if id names no child started here. */
  static Integer exitStatus(IStrategoTerm id)
  {
    // A non-int id, or one out of range, gives null rather than an exception.
    if(id.getTermType() != IStrategoTerm.INT)
      return null;
    int n = ((IStrategoInt)id).intValue();
    synchronized(exitStatuses)
    {
      return n >= 0 && n < exitStatuses.size() ? exitStatuses.get(n) : null;
    }
  }
}
