package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Expands the abbreviated steps and tests of a path everywhere in it (ExpandAbbreviation at each
 * node).
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    // topdown rewrites a node before visiting the children of the result, so the subterms of an
    // expansion, such as the inner Step built for AbbrStep, are expanded too.
    term = topdown_1_0.instance.invoke(context, term, ExpandAbbreviation.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
