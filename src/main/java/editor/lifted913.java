package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stateless, so it hands the entry to the shared lifted911 instance.
 */
final class lifted913 extends Strategy
{
  public static lifted913 instance = new lifted913();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the second alternative of the purge does the same as the first
    return lifted911.instance.invoke(context, term);
  }
}
