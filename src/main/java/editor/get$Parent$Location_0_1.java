/*
 * Finds the location one step above a path: remove$Last$Step_0_0 shortens apath, and
 * get$Location_0_1 resolves the shorter path against the current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm apath)
  {

    context.push("getParentLocation_0_1");
    
    IStrategoTerm result = null;
    // This pair of calls runs up to three times with the same inputs and the first success is
    // returned; the strategy fails only when all three fail, which includes remove$Last$Step_0_0
    // failing each time.
    result = remove$Last$Step_0_0.instance.invoke(context, apath);
    do {
      if(result == null)
        break;
      result = get$Location_0_1.instance.invoke(context, current, result);
      if(result == null)
        break;
    } while(false);
    if(result == null)
    {
      result = remove$Last$Step_0_0.instance.invoke(context, apath);
      do {
        if(result == null)
          break;
        result = get$Location_0_1.instance.invoke(context, current, result);
        if(result == null)
          break;
      } while(false);
      if(result == null)
      {
        result = remove$Last$Step_0_0.instance.invoke(context, apath);
        do {
          if(result == null)
            break;
          result = get$Location_0_1.instance.invoke(context, current, result);
          if(result == null)
            break;
        } while(false);
        if(result == null)
        {
          // Reached only after the third attempt fails, so the frame pushed on entry is popped
          // exactly once.
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return result;
  }
}
