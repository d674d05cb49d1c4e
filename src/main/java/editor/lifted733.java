/*
 * Maps lifted734 over each element of the list through map_1_0, handing it the path held in f_690.
 * The whole map fails if any one element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/** Globalizes every transformation of a TransformationList with the global path. */
final class lifted733 extends Strategy 
{ 
  TermReference f_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The new element strategy gets the same TermReference, not a copy of its value, so it reads
    // whatever f_690 holds when it runs.
    lifted734 each = new lifted734();
    each.f_690 = f_690;
    term = map_1_0.instance.invoke(context, term, each);
    if(term == null)
      return null;
    return term;
  }
}
