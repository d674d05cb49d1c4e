/*
 * Hands out the current index and advances it. $Top$Index reads the top index, add_0_0 combines it
 * with const0 into the next value, and dr_set_rule stores that next value as a dynamic rule so the
 * following call sees it. The old value is returned; failure at any step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm __term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm current = null;
    IStrategoTerm top = null;
    IStrategoTerm next = null;

    current = __term;
    current = $Top$Index_0_0.instance.invoke(context, current);
    if (current != null)
    {
      top = current;
      current = termFactory.makeTuple(current, editor_2.const0);
      current = add_0_0.instance.invoke(context, current);
      if (current != null)
      {
        next = current;
        // Store the advanced index as the new top index, then return the old one
        current = termFactory.makeTuple(editor_2.const256, next);
        // The rule is set under const255 and constCons37, with next as its current term.
        current = dr_set_rule_0_3.instance.invoke(context, next, editor_2.const255, editor_2.constCons37, current);
        if (current != null)
        {
          context.popOnSuccess();
          return top;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
