package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * This delegates to lifted133, so a change to the query text there affects both attempts.
 */
final class lifted150 extends Strategy
{
  public static lifted150 instance = new lifted150();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the second JDBC attempt does the same as the first
    return lifted133.instance.invoke(context, term);
  }
}
