/*
 * Annotates a constructor term with an address. The term is split into its constructor and
 * argument list with SSL primitives, the arguments pass through annotate$List$Addresses$No$Ext_0_2
 * with m_357 and n_357, and the term is rebuilt from the original constructor and the annotated
 * arguments. Its annotation list is n_357 applied to the single argument m_357, followed by the
 * annotations that the annotated argument list carries. If the argument step or the building of
 * that annotation fails, report_with_failure is called with editor_2.const159 and the current
 * stack frame names, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_357, IStrategoTerm n_357)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm o_357 = null;
    IStrategoTerm p_357 = null;
    IStrategoTerm q_357 = null;
    IStrategoTerm r_357 = null;
    IStrategoTerm u_357 = null;

    { IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      o_357 = constructor;
    }
    { IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      p_357 = arguments;
    }
    // u_357 keeps the input so that term can be restored before the final rebuild.
    u_357 = term;
    // on success, skip the failure report below
    annotated:
    { { IStrategoTerm originalTerm = term;
        IStrategoTerm v_357 = null;
        IStrategoTerm w_357 = null;

        term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, p_357, m_357, n_357);
        if(term != null)
        { q_357 = term;
          w_357 = term;
          term = get_annos_0_0.instance.invoke(context, term);
          if(term != null)
          { v_357 = term;
            term = w_357;
            IStrategoList annoList = Term.checkListTail(v_357);
            if(annoList != null)
            { IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{n_357, termFactory.makeListCons(m_357, (IStrategoList)editor_2.constNil0)});
              if(rebuilt != null)
              { term = termFactory.makeListCons(rebuilt, annoList);
                r_357 = term;
                break annotated;
              }
            }
          }
        }
        // restore the input so the report below receives the original term.
        term = originalTerm;
      }
      { IStrategoTerm s_357 = null;
        IStrategoTerm t_357 = null;
        IStrategoTerm y_357 = null;

        s_357 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
        t_357 = term;
        y_357 = s_357;
        term = report_with_failure_0_2.instance.invoke(context, y_357, editor_2.const159, t_357);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
      }
    }
    term = u_357;
    // r_357 is set only just before the break, so after the report path this check always fails;
    // it also fails when the list step succeeded but a later step did not.
    if(q_357 == null || r_357 == null)
    { context.popOnFailure();
      return null;
    }
    { IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_357, q_357});
      if(rebuilt != null)
      { term = termFactory.annotateTerm(rebuilt, Term.checkListAnnos(termFactory, r_357));
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
  }
}
