/*
 * Applies the annotation congruence to the input: _Id keeps the term itself, while lifted904
 * handles its annotations using annoRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy
{
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoRef)
  {
    TermReference z_692 = new TermReference(annoRef);
    context.push("delete_anno_0_1");
    lifted904 strat = new lifted904();
    // lifted904 reads annoRef from this field, so the field must be set before the congruence
    // runs.
    strat.z_692 = z_692;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, strat);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }

}
