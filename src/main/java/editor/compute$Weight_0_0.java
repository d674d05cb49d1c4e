/*
 * Computes a weight for the input by trying custom$Weight_0_0 first and falling back to
 * default$Weight_0_0; it fails only when both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{
   
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("computeWeight_0_0");
    IStrategoTerm start = term;
    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The fallback receives the saved input, not custom's null result.
      term = default$Weight_0_0.instance.invoke(context, start);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
