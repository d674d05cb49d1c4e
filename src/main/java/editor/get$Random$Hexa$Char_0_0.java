/*
 * Produces a random character code by drawing a number with next_random_0_0, reducing it modulo
 * editor_2.const458 and adding editor_2.const470.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Hexa$Char_0_0 extends Strategy 
{ 
  public static get$Random$Hexa$Char_0_0 instance = new get$Random$Hexa$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("getRandomHexaChar_0_0");
    
    IStrategoTerm result = null;
    // A successful attempt breaks out of the outer do-while early. Up to three attempts run, each
    // drawing a fresh random number, and the strategy fails only if the third one also fails.
    do {
      result = next_random_0_0.instance.invoke(context, current);
      do {
        if(result == null)
          break;
        // mod_0_0 and add_0_0 take their operands as a pair, so each step packs the running value
        // with its constant into a tuple.
        result = factory.makeTuple(
          new IStrategoTerm[]{ result, editor_2.const458 });
        // For a non-negative draw the remainder runs from zero to editor_2.const458 minus one, so
        // the result runs from editor_2.const470 to editor_2.const470 plus editor_2.const458 minus
        // one.
        result = mod_0_0.instance.invoke(context, result);
        if(result == null)
          break;
        result = factory.makeTuple(
          new IStrategoTerm[]{ result, editor_2.const470 });
        result = add_0_0.instance.invoke(context, result);
        if(result == null)
          break;
      } while(false);
      if(result != null)
      {
        break;
      }
      result = next_random_0_0.instance.invoke(context, current);
      do {
        if(result == null)
          break;
        result = factory.makeTuple(
          new IStrategoTerm[]{ result, editor_2.const458 });
        result = mod_0_0.instance.invoke(context, result);
        if(result == null)
          break;
        result = factory.makeTuple(
          new IStrategoTerm[]{ result, editor_2.const470 });
        result = add_0_0.instance.invoke(context, result);
        if(result == null)
          break;
      } while(false);
      if(result != null)
      {
        break;
      }
      result = next_random_0_0.instance.invoke(context, current);
      do {
        if(result == null)
          break;
        result = factory.makeTuple(
          new IStrategoTerm[]{ result, editor_2.const458 });
        result = mod_0_0.instance.invoke(context, result);
        if(result == null)
          break;
        result = factory.makeTuple(
          new IStrategoTerm[]{ result, editor_2.const470 });
        result = add_0_0.instance.invoke(context, result);
        if(result == null)
          break;
      } while(false);
    } while(false);
    // The current term is passed to next_random_0_0 but plays no other part in the result.
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
