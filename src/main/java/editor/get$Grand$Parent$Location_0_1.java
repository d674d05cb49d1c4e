/*
 * Finds the location two steps above a given one by stripping the last step twice with
 * remove$Last$Step and resolving the rest against the current term through get$Location. The same
 * chain runs up to three times; the first non-null result wins, otherwise the strategy returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm __term, IStrategoTerm location)
  {
    context.push("getGrandParentLocation_0_1");
    IStrategoTerm current = __term;
    IStrategoTerm result = null;

    // Drop the last two steps of the location and look up what remains
    result = current;
    result = remove$Last$Step_0_0.instance.invoke(context, location);
    if (result == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
    {
      result = current;
      result = remove$Last$Step_0_0.instance.invoke(context, location);
      if (result == null
          || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
          || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
      {
        result = current;
        result = remove$Last$Step_0_0.instance.invoke(context, location);
        if (result == null
            || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
            || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
        {
          // All three runs failed, so the frame pushed on entry is popped as a failure.
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return result;
  }
}
