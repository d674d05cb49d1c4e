/*
 * Guard also reused by lifted151 and lifted154: fails only on a string term whose value is empty;
 * any other term, string or not, is returned as is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted134 extends Strategy
{
  public static lifted134 instance = new lifted134();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // an empty query is not sent to the database
    if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().isEmpty())
      return null;
    return term;
  }
}
