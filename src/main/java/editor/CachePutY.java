/*
 * Puts a value into a cache through query$Cache$Put_0_3 using the current values of cacheRef,
 * keyRef and valueRef. A failed put yields null, meaning the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CachePutY extends Strategy 
{ 
  TermReference cacheRef;
  TermReference keyRef;
  TermReference valueRef;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = query$Cache$Put_0_3.instance.invoke(context, term, cacheRef.value, keyRef.value, valueRef.value);
    if(term == null) return null;
    return term; 
  } 
}
