package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps the attribute name whose values differ in the objects g_187 and h_187. */
final class lifted78 extends Strategy
{
  TermReference g_187;
  TermReference h_187;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds only when att$Equivalence fails for this name. Equal values, or an unbound object,
    // reject the name.
    if(g_187.value == null || h_187.value == null
        || att$Equivalence_0_1.instance.invoke(context, context.getFactory().makeTuple(g_187.value, h_187.value), term) != null)
      return null;
    return term;
  }
}
