/*
 * Works as a one-step filter. The term comes back unchanged, and null, the failure value, is
 * returned only for an application whose constructor is editor_2's AbstractType constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Keeps the definitions that are not abstract types. */
final class lifted882 extends Strategy
{
  public static lifted882 instance = new lifted882();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The term-type test comes first, so the cast cannot fail on a list, string or tuple.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
      return null;
    return term;
  }
}
