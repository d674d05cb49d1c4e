package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The message that an equal object is there already. */
final class lifted1038 extends Strategy
{
  public static lifted1038 instance = new lifted1038();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is ignored; const464 is returned for every term.
    return editor_2.const464;
  }
}
