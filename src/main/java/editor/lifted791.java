package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Replaces a path written with entity and attribute names by its address in the annotated model. */
final class lifted791 extends Strategy 
{ 
  TermReference h_366;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm path = term;
    // The path itself goes to desugar_m3_apath_0_1, with h_366 passed along as its argument.
    term = desugar_m3_apath_0_1.instance.invoke(context, path, h_366.value);
    // A path that cannot be desugared stays as written, so this step never fails.
    if(term == null)
      return path;
    return term;
  }
}
