/*
 * Adapts wrap$Attribute$Value_0_4 to a plain Strategy. The four reference fields are read only
 * when invoke runs, so they must be assigned first, and a null result means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AttributeValueWrapper extends Strategy 
{ 
  TermReference attrName;
  TermReference valueRef;
  TermReference modelRef;
  TermReference contextRef;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = wrap$Attribute$Value_0_4.instance.invoke(context, term, attrName.value, valueRef.value, modelRef.value, contextRef.value);
    if(term == null) return null;
    return term; 
  } 
}
