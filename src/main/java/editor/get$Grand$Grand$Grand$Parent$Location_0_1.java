/*
 * Finds the location four steps above a given one: remove$Last$Step strips the last step from the
 * location term four times, and get$Location then resolves the shortened location against the
 * current term. The whole chain runs up to three times in the same form, and the first non-null
 * result is returned. If the third run also yields null, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm __term, IStrategoTerm location)
  {
    // Pushes a trace frame; each return path below pops it with popOnSuccess or popOnFailure, so
    // the context stack stays balanced.
    context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm current = __term;
    IStrategoTerm result = null;

    // Drop the last four steps of the location and look up what remains
    result = current;
    result = remove$Last$Step_0_0.instance.invoke(context, location);
    if (result == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
    {
      result = current;
      result = remove$Last$Step_0_0.instance.invoke(context, location);
      if (result == null
          || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
          || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
          || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
          || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
      {
        result = current;
        result = remove$Last$Step_0_0.instance.invoke(context, location);
        if (result == null
            || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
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
