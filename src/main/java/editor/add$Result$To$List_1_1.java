/*
 * Calls strategy u_599 on r_599, not on the input, and prepends its result to the input list. The
 * strategy fails if u_599 fails or if the input is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy u_599, IStrategoTerm r_599)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    {
      IStrategoTerm s_599 = null;
      IStrategoTerm t_599 = null;
      IStrategoTerm v_599 = null;
      s_599 = term;
      v_599 = term;
      term = u_599.invoke(context, r_599);
      if (term != null)
      {
        t_599 = term;
        term = v_599;
        // Example: input [b, c] with u_599 yielding a gives [a, b, c]; checkListTail returns null
        // for an input that is not a list.
        IStrategoList tailList103 = Term.checkListTail(s_599);
        if (tailList103 != null)
        {
          term = termFactory.makeListCons(t_599, tailList103);
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
