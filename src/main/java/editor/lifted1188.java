/*
 * Applies derive$Transformation_0_2 to the current term, passing the terms held in c_596 and x_595
 * as arguments, and fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1188 extends Strategy 
{ 
  TermReference c_596;
  TermReference x_595;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = derive$Transformation_0_2.instance.invoke(context, term, c_596.value, x_595.value);
    if (term == null) return null;
    return term;
  }
}
