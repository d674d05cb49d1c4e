/*
 * Matches a constructor application built with editor_2._consType_3 whose second subterm is an
 * application of editor_2._consNone_0. It returns the input unchanged on a match; every other term
 * fails with null. It is shared as one stateless instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted976 extends Strategy 
{ 
  public static final lifted976 instance = new lifted976();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if (term.getTermType() == IStrategoTerm.APPL &&
        editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm arg1405 = term.getSubterm(1);
      if (arg1405.getTermType() == IStrategoTerm.APPL &&
          editor_2._consNone_0 == ((IStrategoAppl)arg1405).getConstructor()) {
        return term;
      } 
    } 
    return null;
  }
}
