package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** Replaces a Globalization by its body with the global path put in front of the body's paths. */
final class lifted729 extends Strategy 
{ 
  public static final lifted729 instance = new lifted729();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try keeps the term unchanged when the desugaring fails, so any term that is not a
    // Globalization passes through.
    term = try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
