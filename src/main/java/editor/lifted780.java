/*
 * Succeeds on an attribute Att(_, PrimType(Name(n)), _) whose n matches the value held in y_690,
 * and returns the attribute as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Matches an attribute Att(_, PrimType(Name(y_690)), _). */
final class lifted780 extends Strategy
{
  TermReference y_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // y_690 is only checked here and never bound, so it fails at once when unbound.
    if(y_690.value == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm type = term.getSubterm(1);
    // Every type test runs before its cast and subterm access, so a type term of another shape
    // fails rather than throws.
    if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor()
        || type.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)type.getSubterm(0)).getConstructor()
        || !y_690.value.match(type.getSubterm(0).getSubterm(0)))
      return null;
    return term;
  }
}
