package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy taking the current term and a location, returning the term found at the location five
 * steps shorter, or null when the location has fewer steps or the lookup fails.
 */
public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm location)
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    // The last step is removed five times. For example, a location of seven steps gives the
    // location of its first two steps.
    IStrategoTerm result = remove$Last$Step_0_0.instance.invoke(context, location);
    // The chain stops at the first null. get$Location runs only on the fully shortened location.
    if (result == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = remove$Last$Step_0_0.instance.invoke(context, result)) == null
        || (result = get$Location_0_1.instance.invoke(context, current, result)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
