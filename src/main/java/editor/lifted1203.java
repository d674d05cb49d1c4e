/*
 * Matches only a TransformationList term whose single subterm is an empty list and returns the
 * shared constant editor_2.constTransformationList0 in its place. Any other term fails with null,
 * including a TransformationList holding a non-empty list or a non-list subterm.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1203 extends Strategy 
{ 
  public static final lifted1203 instance = new lifted1203();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm a__514 = null;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformationList_1 != ((IStrategoAppl)term).getConstructor()) return null;
    a__514 = term.getSubterm(0);
    if (a__514.getTermType() != IStrategoTerm.LIST || !((IStrategoList)a__514).isEmpty()) return null;
    term = editor_2.constTransformationList0;
    return term;
  }
}
