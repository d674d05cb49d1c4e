/*
 * Succeeds, returning the term unchanged, only on the int 10, and fails on other ints and on
 * non-int terms; lifted1012 gives it to list_tokenize_keep_empty as the separator test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1011 extends Strategy
{
  public static lifted1011 instance = new lifted1011();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // character 10: the line ends of the client output
    if(term.getTermType() == IStrategoTerm.INT && 10 == ((IStrategoInt)term).intValue())
      return term;
    return null;
  }
}
