/*
 * Succeeds exactly when is$Optional_0_0 fails on the input, and then returns the input unchanged;
 * an input that counts as optional makes this fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Mandatory_0_0 extends Strategy 
{ 
  public static is$Mandatory_0_0 instance = new is$Mandatory_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isMandatory_0_0");
    IStrategoTerm input = term;
    term = is$Optional_0_0.instance.invoke(context, term);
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
