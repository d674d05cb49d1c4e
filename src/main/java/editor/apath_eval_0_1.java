/*
 * Evaluates an address path against a term. n_696 must be an APath node: its single child is
 * normalised by a_normalize_0_0 and then evaluated by eval_0_1, with the input term as argument.
 * Any other n_696 fails, as does a failure in either step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_696)
  { 
    context.push("apath_eval_0_1");
    IStrategoTerm savedTerm = term;
    IStrategoTerm v_580 = null;
    IStrategoTerm y_580 = null;

    v_580 = term;
    // term now holds the path while v_580 keeps the input, which eval_0_1 receives as its
    // argument.
    term = n_696;
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    { y_580 = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, y_580);
      if(term != null)
      { term = eval_0_1.instance.invoke(context, term, v_580);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    // the input is restored and the same match, normalise and evaluate sequence runs once more; if
    // it fails again, the strategy fails.
    term = savedTerm;
    IStrategoTerm q_580 = null;
    IStrategoTerm t_580 = null;

    q_580 = term;
    term = n_696;
    if(term.getTermType() != IStrategoTerm.APPL ||
       editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    { context.popOnFailure();
      return null;
    }
    t_580 = term.getSubterm(0);
    term = a_normalize_0_0.instance.invoke(context, t_580);
    if(term == null || (term = eval_0_1.instance.invoke(context, term, q_580)) == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
