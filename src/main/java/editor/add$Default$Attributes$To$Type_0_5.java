/*
 * Applies on$Type_1_2 to the input with up to four lifted strategies in turn (lifted94, lifted104,
 * lifted108, lifted109) and returns the first result. A later strategy is tried only when the call
 * with the earlier one fails. Before every attempt the value in o_686 is tested: an integer 0 ends
 * the strategy with the input unchanged. The four reference parameters are wrapped in
 * TermReference objects that every lifted instance shares. n_686's value and r_686 go to each
 * on$Type_1_2 call. If the last attempt fails, the whole strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refN686, IStrategoTerm refO686, IStrategoTerm refP686, IStrategoTerm refQ686, IStrategoTerm r_686)
  {
    // Each lifted instance gets these same reference objects rather than copies of their values,
    // so all four attempts read one shared binding per parameter.
    TermReference n_686 = new TermReference(refN686);
    TermReference o_686 = new TermReference(refO686);
    TermReference p_686 = new TermReference(refP686);
    TermReference q_686 = new TermReference(refQ686);
    context.push("addDefaultAttributesToType_0_5");
    // saved96 keeps the input so that the second attempt restarts from it after a failed first
    // attempt; saved97 and saved98 serve the zero test and its other branch.
    IStrategoTerm saved96 = term;
    IStrategoTerm saved97 = term;
    IStrategoTerm g_192 = null;
    g_192 = term;
    IStrategoTerm saved98 = term;
    // a count of 0 leaves the type unchanged
    if (o_686.value != null && (term = o_686.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
    {
      // Example: with o_686 bound to 0 the input is returned as it is; with 3, or with o_686
      // unbound or not an integer, control goes on to on$Type_1_2.
      term = saved97;
    }
    else
    {
      term = saved98;
      term = g_192;
      lifted94 lifted94Instance = new lifted94();
      
      lifted94Instance.n_686 = n_686;
      lifted94Instance.o_686 = o_686;
      lifted94Instance.p_686 = p_686;
      lifted94Instance.q_686 = q_686;
      
      // n_686.value is passed as it stands, null included, together with r_686.
      term = on$Type_1_2.instance.invoke(context, term, lifted94Instance, n_686.value, r_686);
      if (term == null)
      {
        // Reached only when on$Type_1_2 with lifted94 failed. The input is restored and the zero
        // test is made again before lifted104 is tried.
        term = saved96;
        IStrategoTerm saved99 = term;
        IStrategoTerm saved100 = term;
        IStrategoTerm y_191 = null;
        y_191 = term;
        IStrategoTerm saved101 = term;
        if (o_686.value != null && (term = o_686.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
        {
          term = saved100;
        }
        else
        {
          term = saved101;
          term = y_191;
          lifted104 lifted104Instance = new lifted104();
          
          lifted104Instance.n_686 = n_686;
          lifted104Instance.o_686 = o_686;
          lifted104Instance.p_686 = p_686;
          lifted104Instance.q_686 = q_686;
          
          term = on$Type_1_2.instance.invoke(context, term, lifted104Instance, n_686.value, r_686);
          if (term == null)
          {
            // Third attempt, with lifted108, again starting from the original input.
            term = saved99;
            IStrategoTerm saved102 = term;
            IStrategoTerm saved103 = term;
            IStrategoTerm p_191 = null;
            p_191 = term;
            IStrategoTerm saved104 = term;
            if (o_686.value != null && (term = o_686.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
            {
              term = saved103;
            }
            else
            {
              term = saved104;
              term = p_191;
              lifted108 lifted108Instance = new lifted108();
              
              lifted108Instance.n_686 = n_686;
              lifted108Instance.o_686 = o_686;
              lifted108Instance.p_686 = p_686;
              lifted108Instance.q_686 = q_686;
              
              term = on$Type_1_2.instance.invoke(context, term, lifted108Instance, n_686.value, r_686);
              if (term == null)
              {
                // Last attempt, with lifted109; nothing is left to fall back on after it.
                term = saved102;
                IStrategoTerm saved105 = term;
                IStrategoTerm j_191 = null;
                j_191 = term;
                IStrategoTerm saved106 = term;
                if (o_686.value != null && (term = o_686.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
                {
                  term = saved105;
                }
                else
                {
                  term = saved106;
                  term = j_191;
                  lifted109 lifted109Instance = new lifted109();
                  
                  lifted109Instance.n_686 = n_686;
                  lifted109Instance.o_686 = o_686;
                  lifted109Instance.p_686 = p_686;
                  lifted109Instance.q_686 = q_686;
                  
                  term = on$Type_1_2.instance.invoke(context, term, lifted109Instance, n_686.value, r_686);
                  if (term == null)
                  {
                    // No lifted strategy made on$Type_1_2 succeed, so the strategy fails.
                    context.popOnFailure();
                    return null;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached through a zero test or through the first on$Type_1_2 call that returned a term.
    context.popOnSuccess();
    return term;
  }
}
