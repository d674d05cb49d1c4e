/*
 * A guard that reads a value through get$Att$Ann$Value_0_1 with editor_2.const152 and passes it
 * through make_int_0_0. The looked-up value is discarded, so success returns the input object.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted998 extends Strategy 
{ 
  public static final lifted998 instance = new lifted998();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original;
    original = term;
    // Succeeds with the input term only if the annotation value is the integer 1
    term = get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const152);
    if (term == null)
      return null;
    term = make_int_0_0.instance.invoke(context, term);
    // A null from make_int_0_0, a non-integer term, or any other integer such as 0 or 2 makes the
    // strategy fail.
    if (term == null || (term.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt) term).intValue()))
      return null;
    term = original;
    return term;
  }
}
