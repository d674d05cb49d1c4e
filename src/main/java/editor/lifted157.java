package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * This delegates to lifted154, so both update attempts reject an empty string alike.
 */
final class lifted157 extends Strategy
{
  public static lifted157 instance = new lifted157();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the second JDBC attempt does the same as the first
    return lifted154.instance.invoke(context, term);
  }
}
