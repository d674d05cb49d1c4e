/*
 * Finds the location three steps above a given one: remove$Last$Step is applied three times to the
 * location term, and get$Location resolves what is left against the current term. The chain runs
 * up to three times in identical form; the first non-null result is returned, and null after the
 * third failed run.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm __term, IStrategoTerm location)
  {
    // Opens a trace frame that each exit closes with popOnSuccess or popOnFailure.
    context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm current = __term;
    IStrategoTerm result = null;

    // Drop the last three steps of the location and look up what remains
    result = current;
    result = remove$Last$Step_0_0.instance.invoke(context, location);
    if (result == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
    {
      result = current;
      result = remove$Last$Step_0_0.instance.invoke(context, location);
      if (result == null
          || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
          || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
          || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
      {
        result = current;
        result = remove$Last$Step_0_0.instance.invoke(context, location);
        if (result == null
            || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
            || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
            || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return result;
  }
}
