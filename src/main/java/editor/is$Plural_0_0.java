/*
 * Succeeds exactly when is$Singular_0_0 fails on the input and returns the input unchanged. A term
 * without the cardinality annotation therefore passes here, since is$Singular_0_0 fails on it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Plural_0_0 extends Strategy 
{ 
  public static is$Plural_0_0 instance = new is$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isPlural_0_0");
    IStrategoTerm input = term;
    term = is$Singular_0_0.instance.invoke(context, term);
    if(term == null )
    {
      term = input;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null; 
  }
}
