/*
 * Applies add$Source$Annotation_0_1 to the current term, passing the term bound in annotationRef
 * as its term argument; a null result means failure and is passed up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddSourceAnnotationFirst extends Strategy 
{ 
  TermReference annotationRef; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = add$Source$Annotation_0_1.instance.invoke(context, current, annotationRef.value);
    if(current == null)
    {
      return null;
    }
    return current;
  }
}
