/*
 * Takes the first element of a pair with fst_0_0 and returns it, failing when that element is the
 * empty string; elements that are not strings pass.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NonEmptyStringFirst extends Strategy 
{ 
  public static final NonEmptyStringFirst instance = new NonEmptyStringFirst();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    IStrategoTerm first;
    current = fst_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    first = current;
    // For example ("", x) fails, ("a", x) gives "a", and (3, x) gives 3.
    if(current.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)current).stringValue()))
    {
      return null;
    }
    current = first;
    return current;
  }
}
