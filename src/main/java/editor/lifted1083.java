/*
 * Rejects only a one-argument Weight application by returning null; any other term, of whatever
 * kind, is returned as it came in.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps an annotation of a Transformation unless it is a Weight(w). */
final class lifted1083 extends Strategy
{
  public static final lifted1083 instance = new lifted1083();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The kind test comes first, so the cast to IStrategoAppl is only made on application terms.
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consWeight_1)
      return null;
    return term;
  }
}
