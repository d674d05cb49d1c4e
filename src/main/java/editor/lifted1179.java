package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The derivation for an equal pair at path x_594: no transformations. */
final class lifted1179 extends Strategy
{
  TermReference x_594;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The incoming pair is passed on unchanged. x_594 must be assigned before invoke.
    return derive$Transformation$Id_0_1.instance.invoke(context, term, x_594.value);
  }
}
