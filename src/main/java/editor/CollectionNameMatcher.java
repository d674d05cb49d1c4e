/*
 * Applies col$Name_0_1 to the current term with the term bound in nameRef as its argument,
 * returning its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CollectionNameMatcher extends Strategy 
{ 
  TermReference nameRef; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = col$Name_0_1.instance.invoke(context, current, nameRef.value);
    if(current == null)
    {
      return null;
    }
    return current;
  }
}
