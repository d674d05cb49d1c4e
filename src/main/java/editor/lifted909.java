/*
 * Matches a two-element tuple on its first element. An unbound f_449 is bound to that element; a
 * bound f_449 must be the same object or match it structurally. Otherwise the match fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted909 extends Strategy
{
  TermReference f_449;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // a cache entry (key, file) whose key is f_449
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    if(f_449.value == null)
      f_449.value = term.getSubterm(0);
    else if(f_449.value != term.getSubterm(0) && !f_449.value.match(term.getSubterm(0)))
      return null;
    return term;
  }
}
