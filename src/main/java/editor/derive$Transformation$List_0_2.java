/*
 * Entry for pairs of lists. It checks that both members are lists, extends the path k_596 by the
 * forward step constAbbrFwdStep0, and hands the original pair, that path and the bound l_596 to
 * the recursive list derivation. A non-pair, a member that is not a list, or a failed path
 * extension makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_596, IStrategoTerm l_596)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm m_596 = null;
    IStrategoTerm n_596 = null;
    IStrategoTerm o_596 = null;
    IStrategoTerm p_596 = null;
    IStrategoTerm r_596 = null;
    // Both sides are lists
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      m_596 = term.getSubterm(0);
      n_596 = term.getSubterm(1);
      p_596 = term;
      term = is_list_0_0.instance.invoke(context, m_596);
      if (term != null)
      {
        term = is_list_0_0.instance.invoke(context, n_596);
        if (term != null)
        {
          r_596 = k_596;
          term = extend$A$Path_0_1.instance.invoke(context, r_596, editor_2.constAbbrFwdStep0);
          if (term != null)
          {
            o_596 = term;
            // term was overwritten by is_list, so the saved pair p_596 is restored before
            // delegating.
            term = p_596;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, o_596, l_596);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
