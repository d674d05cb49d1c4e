/*
 * Succeeds only on an int term whose value is 1 and returns it. The string "1" or any other term
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Matches the cardinality 1 written as an int. */
final class lifted787 extends Strategy 
{ 
  public static final lifted787 instance = new lifted787();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type test guards the cast to IStrategoInt, so non-int terms fail instead of throwing.
    if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 1)
      return term;
    return null;
  }
}
