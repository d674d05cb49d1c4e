/*
 * Calls the library dr_set_rule_0_3 with editor_2.const26 as the current term and with
 * editor_2.const255, editor_2.constCons37 and a pair as its three term arguments. It then returns
 * the input term unchanged, failing with null only if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("resetIndex_0_0");
    IStrategoTerm result = term;
    IStrategoTerm ns = editor_2.const26;
    IStrategoTerm s = editor_2.const26;
    IStrategoTerm n = editor_2.const255;
    IStrategoTerm p = editor_2.constCons37;
    // The pair is (editor_2.const256, editor_2.const26), so const26 is used both here and as the
    // current term.
    IStrategoTerm value = factory.makeTuple(new IStrategoTerm[] {editor_2.const256, ns});
    term = dr_set_rule_0_3.instance.invoke(context, s, n, p, value);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    // result still holds the incoming term; the value from dr_set_rule_0_3 is only checked for
    // null.
    return result;
  }
  
}
