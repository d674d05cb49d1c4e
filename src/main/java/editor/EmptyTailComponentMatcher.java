/*
 * Test that runs m3$Component2schema_0_2 with firstRef and secondRef and succeeds only when the
 * result is a pair whose second element is an empty list; on success the input term is returned
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EmptyTailComponentMatcher extends Strategy 
{ 
  TermReference firstRef; 
  TermReference secondRef; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    IStrategoTerm original;
    // Kept because current is overwritten by the checks, and the input is what success returns.
    original = current;
    current = m3$Component2schema_0_2.instance.invoke(context, current, firstRef.value, secondRef.value);
    if(current == null)
    {
      return null;
    }
    if(!(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2))
    {
      return null;
    }
    current = current.getSubterm(1);
    if(!(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)(current)).isEmpty()))
    {
      return null;
    }
    current = original;
    return current;
  }
}
