/*
 * Succeeds only on an int term whose value is 0 and returns it. The string "0" or any other term
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Matches the cardinality 0 written as an int. */
final class lifted785 extends Strategy 
{ 
  public static final lifted785 instance = new lifted785();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type test guards the cast to IStrategoInt, so non-int terms fail instead of throwing.
    if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 0)
      return term;
    return null;
  }
}
