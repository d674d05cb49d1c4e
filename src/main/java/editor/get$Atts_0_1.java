/*
 * Takes the second child of the input and runs filter_1_0 over it with a lifted strategy that
 * holds refName; the filtered result is returned. The call fails when the second child cannot be
 * taken or when the filter fails, and the frame is popped to match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refName)
  {
    // Wrapped so that the lifted strategy shares the bound name.
    TermReference name = new TermReference(refName);
    context.push("getAtts_0_1");
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null) {
      lifted69 filter = new lifted69();
      filter.e_686 = name;
      term = filter_1_0.instance.invoke(context, term, filter);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
