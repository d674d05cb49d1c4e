/*
 * Selects one element of a list. weight_0_0 is applied to each element, get$Highest_0_0 reduces
 * the weights to a single term, and index_0_0 uses that term as a position in the original list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("getSimplest_0_0");
    
    IStrategoTerm list = null, highest = null, result = null;
    do {
      result = is_list_0_0.instance.invoke(context, current);
      do {
        if(result == null)
          break;
        // The original input is kept here because result is replaced by the weights before
        // index_0_0 needs the elements.
        list = result;
        result = map_1_0.instance.invoke(context, result, weight_0_0.instance);
        if(result == null)
          break;
        result = get$Highest_0_0.instance.invoke(context, result);
        if(result == null)
          break;
        highest = result;
        result = factory.makeTuple(
          new IStrategoTerm[]{ highest, list });
        // index_0_0 counts from 1, so if get$Highest_0_0 yields 2 for the list [a, b, c], the
        // result is b.
        result = index_0_0.instance.invoke(context, result);
        if(result == null)
          break;
      } while(false);
      if(result != null)
      {
        break;
      }
      // This second attempt is identical to the first; a failure at any step breaks out of the
      // outer loop and the strategy fails.
      result = is_list_0_0.instance.invoke(context, current);
      if(result == null)
        break;
      list = result;
      result = map_1_0.instance.invoke(context, result, weight_0_0.instance);
      if(result == null)
        break;
      result = get$Highest_0_0.instance.invoke(context, result);
      if(result == null)
        break;
      highest = result;
      result = factory.makeTuple(
        new IStrategoTerm[]{ highest, list });
      result = index_0_0.instance.invoke(context, result);
      if(result == null)
        break;
    } while(false);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
