package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * This reuses the query check in lifted134, so only an empty string fails.
 */
final class lifted154 extends Strategy
{
  public static lifted154 instance = new lifted154();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // an empty update is not sent to the database
    return lifted134.instance.invoke(context, term);
  }
}
