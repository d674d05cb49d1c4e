package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The message that another object has the value of a unique attribute. */
final class lifted1039 extends Strategy
{
  public static lifted1039 instance = new lifted1039();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is ignored; const465 is returned for every term.
    return editor_2.const465;
  }
}
