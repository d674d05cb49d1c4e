/*
 * Calls flatten$Subtype_0_1 on the current term with the term in u_426 as its argument, returning
 * its result or its failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** flatten$Subtype_0_1 with the super type u_426. */
final class lifted880 extends Strategy
{
  TermReference u_426;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound u_426 fails here, before flatten$Subtype_0_1 is ever called.
    if(u_426.value == null)
      return null;
    return flatten$Subtype_0_1.instance.invoke(context, term, u_426.value);
  }
}
