package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * The migration of a change whose data cannot be carried over: it prints why, and the data come
 * back as they are.
 */
public class impossible_migration_0_1 extends Strategy
{
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm reason)
  {
    context.push("impossible_migration_0_1");
    // where(<err(|reason)> ""): only the reason is printed, not the data
    if(err_0_1.instance.invoke(context, editor_2.const2, reason) == null)
    {
      // If printing the reason fails, the migration fails too, and the stack is popped on that
      // path as well.
      context.popOnFailure();
      return null;
    }
    // The data are never rejected: once the reason is printed, the term comes back unchanged.
    context.popOnSuccess();
    return term;
  }
}
