package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The message that a migration step is done. */
final class lifted1030 extends Strategy
{
  public static lifted1030 instance = new lifted1030();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is ignored; every term gets the same constant message.
    return editor_2.const460;
  }
}
