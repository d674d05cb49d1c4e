/*
 * Rewrites one term with globalize_0_1, passing the term in f_690 as its argument. A failed
 * rewrite makes this strategy fail too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Globalizes one transformation with the global path. */
final class lifted734 extends Strategy 
{ 
  TermReference f_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // f_690.value is read only now, so it must be bound before the map reaches this element.
    term = globalize_0_1.instance.invoke(context, term, f_690.value);
    if(term == null)
      return null;
    return term;
  }
}
