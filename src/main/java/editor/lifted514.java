package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The third argument of a ModelDatabase becomes None(): the ids are no longer fixed in the database. */
final class lifted514 extends Strategy 
{ 
  public static final lifted514 instance = new lifted514();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input term is ignored, and the same shared None() constant is returned for every input.
    return editor_2.constNone0;
  }
}
