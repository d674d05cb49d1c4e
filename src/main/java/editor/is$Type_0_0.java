/*
 * Succeeds, returning the input unchanged, when type$Name_0_0 can take a type name from it. The
 * call is repeated once on the saved input, and null is returned only if both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isType_0_0");
    IStrategoTerm input = term;

    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null )
    {
      term = input;
      term = type$Name_0_0.instance.invoke(context, term);
      if(term == null )
      {
        context.popOnFailure();
        return null; 
      }
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
