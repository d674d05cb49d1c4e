/*
 * Passes the bound old and new type terms to rename$Type as its two term arguments, and fails
 * without calling it if either reference is still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Renames the type j_694 to k_694 in the data. */
final class lifted1027 extends Strategy
{
  TermReference j_694;
  TermReference k_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(j_694.value == null || k_694.value == null)
      return null;
    return rename$Type_0_2.instance.invoke(context, term, j_694.value, k_694.value);
  }
}
