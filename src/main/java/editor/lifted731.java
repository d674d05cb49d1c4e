package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** Simplifies a path (context, parent and consume steps), leaving any other term as it is. */
final class lifted731 extends Strategy 
{ 
  public static final lifted731 instance = new lifted731();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try returns the term unchanged when simplify$A$Path_0_0 fails, so a term that is not a path
    // never makes this fail.
    term = try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
