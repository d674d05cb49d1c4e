package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The derivation for two lists, element by element, at path x_594 within bound y_594. */
final class lifted1181 extends Strategy
{
  TermReference x_594;
  TermReference y_594;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The term is passed through with both values. Either reference left unassigned throws a
    // NullPointerException.
    return derive$Transformation$List_0_2.instance.invoke(context, term, x_594.value, y_594.value);
  }
}
