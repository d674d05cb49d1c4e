/*
 * Succeeds, returning the term unchanged, only on the int 9, and fails on other ints and non-int
 * terms; lifted1017 gives it to list_tokenize_keep_empty as the column separator test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1015 extends Strategy
{
  public static lifted1015 instance = new lifted1015();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // character 9: the column separators of the client output
    if(term.getTermType() == IStrategoTerm.INT && 9 == ((IStrategoInt)term).intValue())
      return term;
    return null;
  }
}
