/*
 * Takes the second child of the object with get_second_child_0_0 and maps get_constructor_0_0 over
 * it. If either step fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The names of the attributes of an object type(id, [name(value), ...]), one per attribute term.
 */
public class get$Object$Att$Names_0_0 extends Strategy
{
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectAttNames_0_0");
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
      term = map_1_0.instance.invoke(context, term, get_constructor_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
