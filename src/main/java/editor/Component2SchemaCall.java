/*
 * Calls m3$Component2schema_0_2 on the current term with the terms bound in firstRef and
 * secondRef, in that order, and returns its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class Component2SchemaCall extends Strategy 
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
    return current;
  }
}
