package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Sugars a path of the derived script into entity and attribute steps of model d_366 where it can; other terms stay as they are. */
final class lifted789 extends Strategy
{
  TermReference d_366;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps the input so that a path that cannot be sugared is returned unchanged instead of
    // failing.
    IStrategoTerm path = term;
    term = sugar_m3_apath_0_1.instance.invoke(context, path, d_366.value);
    if(term == null)
      return path;
    return term;
  }
}
