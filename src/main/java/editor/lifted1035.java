/*
 * Delegates to is$Unique with the term unchanged; its result, success or failure, is returned as
 * it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps the attributes that are unique. */
final class lifted1035 extends Strategy
{
  public static lifted1035 instance = new lifted1035();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Unique_0_0.instance.invoke(context, term);
  }
}
