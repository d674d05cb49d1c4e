/*
 * Succeeds on a GlobalizableTransformation application and returns it unchanged; every other term
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Matches a GlobalizableTransformation, which only a Globalization can give a location. */
final class lifted732 extends Strategy 
{ 
  /**
   * One shared instance serves all callers, since the strategy keeps no state.
   */
  public static final lifted732 instance = new lifted732();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The term type is tested before the cast, so strings, lists or tuples fail instead of
    // throwing; constructors are compared by reference.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl)term).getConstructor())
      return null;
    return term;
  }
}
