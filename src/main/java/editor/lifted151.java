package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * This delegates to lifted134, so an empty string fails in both attempts alike.
 */
final class lifted151 extends Strategy
{
  public static lifted151 instance = new lifted151();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the second JDBC attempt does the same as the first
    return lifted134.instance.invoke(context, term);
  }
}
