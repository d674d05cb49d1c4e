/*
 * Runs m3$Component2schema_0_2 with the terms in firstRef and secondRef, then fst_0_0 takes the
 * first element of its result; failure of either call yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FirstComponentMatcher extends Strategy 
{ 
  TermReference firstRef; 
  TermReference secondRef; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = m3$Component2schema_0_2.instance.invoke(context, current, firstRef.value, secondRef.value);
    if(current == null)
    {
      return null;
    }
    // A result (a, b) becomes a.
    current = fst_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    return current;
  }
}
