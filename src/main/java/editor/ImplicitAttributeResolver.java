/*
 * Adapts resolve$Implicit$Attribute$Reference_0_4 to a plain Strategy. Its four reference fields
 * must be assigned before invoke, as ResolveAttributeOrReport does, and a null result means
 * resolution failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ImplicitAttributeResolver extends Strategy 
{ 
  TermReference attributeRef;
  TermReference implicitRef;
  TermReference modelRef;
  TermReference contextRef;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, attributeRef.value, implicitRef.value, modelRef.value, contextRef.value);
    if(term == null) return null;
    return term; 
  } 
}
