/*
 * Returns the weight from get$Weight$From$Anno_0_0 when that call succeeds, and otherwise computes
 * it with compute$Weight_0_0. It fails only when both return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("weight_0_0");
    
    IStrategoTerm original = null;
    
    original = term;
    
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      // The saved input is used because term is null after the first attempt fails.
      term = compute$Weight_0_0.instance.invoke(context, original);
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
