/*
 * Rebuilds a term with exactly two arguments, C(m, n), by putting new elements in front of the
 * list n. The number of new elements is t_686 minus the count of elements of n accepted by a
 * lifted strategy, and each new element is u_686's constructor applied to the default value
 * obtained from v_686. The term is taken apart with the SSL_get_constructor and SSL_get_arguments
 * primitives and put back together with SSL_mkterm. The geq test against editor_2.const0 decides
 * whether the copies are added or the term is rebuilt with its old arguments. After the arity
 * check, a failed step is reported through report_with_failure_0_2 and control moves on to the
 * next of four alternatives, which differ in the lifted counting strategy. The last alternative
 * fails the strategy instead of moving on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_686, IStrategoTerm t_686, IStrategoTerm refU686, IStrategoTerm v_686)
  {
    // The factory builds the tuples that the library arithmetic and list strategies take as input,
    // and the list cells for SSL_mkterm.
    ITermFactory termFactory = context.getFactory();
    // Only u_686 needs a TermReference, because the lifted counting strategies receive it. Its
    // value is the constructor of each added element, and while it is null no element can be
    // built.
    TermReference u_686 = new TermReference(refU686);
    context.push("addDefaultAttributes_0_4");
    // saved107 is the input as received; each alternative after the first restarts from it.
    IStrategoTerm saved107 = term;
    IStrategoTerm i_196 = null;
    IStrategoTerm j_196 = null;
    IStrategoTerm k_196 = null;
    IStrategoTerm l_196 = null;
    IStrategoTerm m_196 = null;
    IStrategoTerm n_196 = null;
    IStrategoTerm o_196 = null;
    IStrategoTerm s_196 = null;
    // For an input C(m, n) the two primitives yield the constructor C and the argument list [m,
    // n], which is then checked cell by cell.
    IStrategoTerm constructor17 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    l_196 = constructor17;
    IStrategoTerm arguments17 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    choice1 :
    {
      // The three checks accept exactly two arguments. C(x) or C(x, y, z) skip straight to the
      // second alternative, with no report.
      if (arguments17.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments17).isEmpty()))
      {
        m_196 = ((IStrategoList)arguments17).head();
        IStrategoTerm arguments17_1 = ((IStrategoList)arguments17).tail();
        if (arguments17_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments17_1).isEmpty()))
        {
          n_196 = ((IStrategoList)arguments17_1).head();
          IStrategoTerm arguments17_2 = ((IStrategoList)arguments17_1).tail();
          if (arguments17_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments17_2).isEmpty())
          {
            // s_196 and saved108 both keep the whole input term while term is reused for the count
            // and the arithmetic.
            s_196 = term;
            IStrategoTerm saved108 = term;
            term = n_196;
            lifted110 lifted110Instance = new lifted110();
            
            lifted110Instance.u_686 = u_686;
            
            // count_1_0 counts the elements of n_196 that lifted110 accepts; lifted110 reaches
            // u_686 through the shared reference. A failing count skips to the report below.
            term = count_1_0.instance.invoke(context, term, lifted110Instance);
            found1 :
            {
              failed1 :
              {
                if (term != null)
                {
                  // number of attributes still missing
                  term = termFactory.makeTuple(new IStrategoTerm[]{t_686, term});
                  // subt_0_0 on (t_686, count) gives t_686 minus the count: with t_686 = 3 and one
                  // counted element, i_196 becomes 2.
                  term = subt_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    i_196 = term;
                    term = v_686;
                    IStrategoTerm saved109 = term;
                    // The default value is taken from v_686. If get$Default$Value_0_0 fails,
                    // errf_0_1 is called with v_686 and editor_2.const40, and its result, if any,
                    // is used instead.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = saved109;
                      IStrategoTerm y_196 = null;
                      y_196 = term;
                      term = errf_0_1.instance.invoke(context, y_196, editor_2.const40);
                      if (term == null)
                      {
                        // Breaking out of failed1 lands on the report step, not on the result
                        // check.
                        break failed1;
                      }
                    }
                    j_196 = term;
                    IStrategoTerm saved110 = term;
                    IStrategoTerm p_196 = null;
                    p_196 = term;
                    // geq_0_0 on (i_196, editor_2.const0) picks the branch: success leads to
                    // adding copies, failure to rebuilding the term with its old arguments.
                    term = termFactory.makeTuple(new IStrategoTerm[]{i_196, editor_2.const0});
                    term = geq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = saved110;
                      // The rebuilt term uses the same constructor and the same two arguments, so
                      // nothing is added in this branch.
                      IStrategoTerm makeTerm15 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_196, termFactory.makeListCons(m_196, termFactory.makeListCons(n_196, (IStrategoList) editor_2.constNil0))});
                      if (makeTerm15 != null)
                      {
                        term = makeTerm15;
                        o_196 = makeTerm15;
                        break found1;
                      }
                    }
                    else
                    {
                      term = p_196;
                      IStrategoTerm z_196 = null;
                      IStrategoTerm a_197 = null;
                      if (u_686.value != null)
                      {
                        // Builds one new element: the constructor held by u_686 applied to the
                        // default value, for example A(d) when u_686 holds A and j_196 is d.
                        IStrategoTerm makeTerm13 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{u_686.value, termFactory.makeListCons(j_196, (IStrategoList) editor_2.constNil0)});
                        if (makeTerm13 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{i_196, makeTerm13});
                          // copy_0_0 on (i_196, element) yields a list of i_196 copies; with i_196
                          // = 2 that is [A(d), A(d)].
                          term = copy_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            k_196 = term;
                            a_197 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{k_196, n_196});
                            // conc_0_0 joins the copies and the old list, copies first: [A(d),
                            // A(d)] and [A(e)] give [A(d), A(d), A(e)].
                            term = conc_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              z_196 = term;
                              term = a_197;
                              // The first argument m_196 is carried over unchanged, and the joined
                              // list takes the place of n_196.
                              IStrategoTerm makeTerm14 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_196, termFactory.makeListCons(m_196, termFactory.makeListCons(z_196, (IStrategoList) editor_2.constNil0))});
                              if (makeTerm14 != null)
                              {
                                term = makeTerm14;
                                o_196 = makeTerm14;
                                break found1;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Any failed step above ends here with the input restored, so the report is made on
              // the original term.
              term = saved108;
              IStrategoTerm q_196 = null;
              IStrategoTerm r_196 = null;
              IStrategoTerm c_197 = null;
              q_196 = term;
              // The frame names come from the stack kept by context.push and the pop calls, and
              // are handed to the report.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                break choice1;
              }
              r_196 = term;
              c_197 = q_196;
              // report_with_failure_0_2 gets the input, editor_2.const41 and the frame names. If
              // it or the primitive fails, the next alternative is tried at once.
              term = report_with_failure_0_2.instance.invoke(context, c_197, editor_2.const41, r_196);
              if (term == null)
              {
                break choice1;
              }
            }
            term = s_196;
            // o_196 is assigned only right before break found1, so after a report it is still null
            // and control moves on to the next alternative as well.
            if (o_196 != null)
            {
              term = o_196;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second alternative: the same decomposition of the original input, with lifted111 as the
    // counting strategy. Fresh locals keep its bindings apart from the first attempt.
    term = saved107;
    IStrategoTerm saved111 = term;
    IStrategoTerm g_195 = null;
    IStrategoTerm j_195 = null;
    IStrategoTerm k_195 = null;
    IStrategoTerm l_195 = null;
    IStrategoTerm m_195 = null;
    IStrategoTerm n_195 = null;
    IStrategoTerm p_195 = null;
    IStrategoTerm t_195 = null;
    IStrategoTerm constructor19 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    l_195 = constructor19;
    IStrategoTerm arguments19 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    choice2 :
    {
      // Again only a term with exactly two arguments goes on; any other shape passes to the third
      // alternative.
      if (arguments19.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments19).isEmpty()))
      {
        m_195 = ((IStrategoList)arguments19).head();
        IStrategoTerm arguments19_1 = ((IStrategoList)arguments19).tail();
        if (arguments19_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments19_1).isEmpty()))
        {
          n_195 = ((IStrategoList)arguments19_1).head();
          IStrategoTerm arguments19_2 = ((IStrategoList)arguments19_1).tail();
          if (arguments19_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments19_2).isEmpty())
          {
            // t_195 and saved112 hold the input, one for the result check and one for the report.
            t_195 = term;
            IStrategoTerm saved112 = term;
            term = n_195;
            lifted111 lifted111Instance = new lifted111();
            
            lifted111Instance.u_686 = u_686;
            
            // lifted111 receives the same u_686 reference object that lifted110 received.
            term = count_1_0.instance.invoke(context, term, lifted111Instance);
            found2 :
            {
              failed2 :
              {
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{t_686, term});
                  // g_195 is t_686 minus the count, so t_686 = 4 with one counted element gives 3.
                  term = subt_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    g_195 = term;
                    term = v_686;
                    IStrategoTerm saved113 = term;
                    // get$Default$Value_0_0 runs on v_686 with errf_0_1 as fallback; only when
                    // both fail does control jump to the report.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = saved113;
                      IStrategoTerm x_195 = null;
                      x_195 = term;
                      term = errf_0_1.instance.invoke(context, x_195, editor_2.const40);
                      if (term == null)
                      {
                        break failed2;
                      }
                    }
                    j_195 = term;
                    IStrategoTerm saved114 = term;
                    IStrategoTerm q_195 = null;
                    q_195 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{g_195, editor_2.const0});
                    // A failed geq_0_0 is not a failure of the strategy: it selects the branch
                    // that rebuilds the term from its own constructor and arguments.
                    term = geq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = saved114;
                      IStrategoTerm makeTerm18 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_195, termFactory.makeListCons(m_195, termFactory.makeListCons(n_195, (IStrategoList) editor_2.constNil0))});
                      if (makeTerm18 != null)
                      {
                        term = makeTerm18;
                        p_195 = makeTerm18;
                        break found2;
                      }
                    }
                    else
                    {
                      term = q_195;
                      IStrategoTerm y_195 = null;
                      IStrategoTerm z_195 = null;
                      if (u_686.value != null)
                      {
                        // Skipped while u_686 holds no value; the flow then falls through to the
                        // report.
                        IStrategoTerm makeTerm16 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{u_686.value, termFactory.makeListCons(j_195, (IStrategoList) editor_2.constNil0)});
                        if (makeTerm16 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{g_195, makeTerm16});
                          // With g_195 = 3, copy_0_0 yields a list of three identical new
                          // elements.
                          term = copy_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            k_195 = term;
                            z_195 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{k_195, n_195});
                            // The new elements go before those already in n_195, so the existing
                            // ones keep their relative order.
                            term = conc_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              y_195 = term;
                              term = z_195;
                              // p_195 is set only here or in the rebuild branch, each time just
                              // before break found2.
                              IStrategoTerm makeTerm17 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_195, termFactory.makeListCons(m_195, termFactory.makeListCons(y_195, (IStrategoList) editor_2.constNil0))});
                              if (makeTerm17 != null)
                              {
                                term = makeTerm17;
                                p_195 = makeTerm17;
                                break found2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // A failure anywhere in this attempt restores the input and reports it before moving
              // on.
              term = saved112;
              IStrategoTerm r_195 = null;
              IStrategoTerm s_195 = null;
              IStrategoTerm b_196 = null;
              r_195 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                break choice2;
              }
              s_195 = term;
              b_196 = r_195;
              // Whether the report succeeds or fails, this alternative yields no result, because
              // p_195 stays null on this path.
              term = report_with_failure_0_2.instance.invoke(context, b_196, editor_2.const41, s_195);
              if (term == null)
              {
                break choice2;
              }
            }
            term = t_195;
            // A non-null p_195 means found2 was left with a built term, which is returned.
            if (p_195 != null)
            {
              term = p_195;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Third alternative, counting with lifted115 on the original input.
    term = saved111;
    IStrategoTerm saved115 = term;
    IStrategoTerm a_194 = null;
    IStrategoTerm b_194 = null;
    IStrategoTerm d_194 = null;
    IStrategoTerm e_194 = null;
    IStrategoTerm i_194 = null;
    IStrategoTerm j_194 = null;
    IStrategoTerm l_194 = null;
    IStrategoTerm p_194 = null;
    IStrategoTerm constructor21 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    e_194 = constructor21;
    IStrategoTerm arguments21 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    choice3 :
    {
      // A term with an empty argument list fails this check and goes straight to the last
      // alternative.
      if (arguments21.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments21).isEmpty()))
      {
        i_194 = ((IStrategoList)arguments21).head();
        IStrategoTerm arguments21_1 = ((IStrategoList)arguments21).tail();
        if (arguments21_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments21_1).isEmpty()))
        {
          j_194 = ((IStrategoList)arguments21_1).head();
          IStrategoTerm arguments21_2 = ((IStrategoList)arguments21_1).tail();
          if (arguments21_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments21_2).isEmpty())
          {
            // p_194 and saved116 keep the input; j_194 is the list that is counted and later
            // extended.
            p_194 = term;
            IStrategoTerm saved116 = term;
            term = j_194;
            lifted115 lifted115Instance = new lifted115();
            
            lifted115Instance.u_686 = u_686;
            
            // The count of elements accepted by lifted115 feeds the subtraction below; a failed
            // count leads to the report.
            term = count_1_0.instance.invoke(context, term, lifted115Instance);
            found3 :
            {
              failed3 :
              {
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{t_686, term});
                  // a_194 is t_686 minus the count, for instance 5 - 2 = 3.
                  term = subt_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    a_194 = term;
                    term = v_686;
                    IStrategoTerm saved117 = term;
                    // b_194 becomes the default value, or errf_0_1's result on editor_2.const40
                    // when no default is found.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = saved117;
                      IStrategoTerm u_194 = null;
                      u_194 = term;
                      term = errf_0_1.instance.invoke(context, u_194, editor_2.const40);
                      if (term == null)
                      {
                        // With neither a default nor an errf result, all building is skipped and
                        // the input is reported.
                        break failed3;
                      }
                    }
                    b_194 = term;
                    IStrategoTerm saved118 = term;
                    IStrategoTerm m_194 = null;
                    m_194 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{a_194, editor_2.const0});
                    // The pair (a_194, editor_2.const0) is tested with geq_0_0.
                    term = geq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = saved118;
                      // When geq fails, the term is put back together from e_194, i_194 and j_194.
                      IStrategoTerm makeTerm21 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_194, termFactory.makeListCons(i_194, termFactory.makeListCons(j_194, (IStrategoList) editor_2.constNil0))});
                      if (makeTerm21 != null)
                      {
                        term = makeTerm21;
                        l_194 = makeTerm21;
                        break found3;
                      }
                    }
                    else
                    {
                      term = m_194;
                      IStrategoTerm v_194 = null;
                      IStrategoTerm w_194 = null;
                      if (u_686.value != null)
                      {
                        // The new element is u_686's constructor over the single argument b_194.
                        IStrategoTerm makeTerm19 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{u_686.value, termFactory.makeListCons(b_194, (IStrategoList) editor_2.constNil0)});
                        if (makeTerm19 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{a_194, makeTerm19});
                          // With a_194 = 3 the list holds three copies of that element.
                          term = copy_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            d_194 = term;
                            w_194 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{d_194, j_194});
                            // The copies come first, then the elements of j_194.
                            term = conc_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              v_194 = term;
                              term = w_194;
                              // l_194 receives the rebuilt term with the extended list as second
                              // argument.
                              IStrategoTerm makeTerm20 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_194, termFactory.makeListCons(i_194, termFactory.makeListCons(v_194, (IStrategoList) editor_2.constNil0))});
                              if (makeTerm20 != null)
                              {
                                term = makeTerm20;
                                l_194 = makeTerm20;
                                break found3;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Failure path: the input is restored and the stack frame names are collected for
              // the report.
              term = saved116;
              IStrategoTerm n_194 = null;
              IStrategoTerm o_194 = null;
              IStrategoTerm y_194 = null;
              n_194 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                break choice3;
              }
              o_194 = term;
              y_194 = n_194;
              // The report uses editor_2.const41 and the frame names; if it fails, the fourth
              // alternative follows directly.
              term = report_with_failure_0_2.instance.invoke(context, y_194, editor_2.const41, o_194);
              if (term == null)
              {
                break choice3;
              }
            }
            term = p_194;
            // Only a built term in l_194 ends the strategy here; otherwise the fourth alternative
            // runs.
            if (l_194 != null)
            {
              term = l_194;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Fourth and last alternative, counting with lifted117. Here every failed check returns null
    // instead of falling through.
    term = saved115;
    IStrategoTerm n_192 = null;
    IStrategoTerm o_192 = null;
    IStrategoTerm t_192 = null;
    IStrategoTerm u_192 = null;
    IStrategoTerm v_192 = null;
    IStrategoTerm w_192 = null;
    IStrategoTerm y_192 = null;
    IStrategoTerm c_193 = null;
    IStrategoTerm constructor23 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    u_192 = constructor23;
    IStrategoTerm arguments23 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A non-list or an empty argument list fails the strategy.
    if (arguments23.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments23).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    v_192 = ((IStrategoList)arguments23).head();
    IStrategoTerm arguments23_1 = ((IStrategoList)arguments23).tail();
    if (arguments23_1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments23_1).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    w_192 = ((IStrategoList)arguments23_1).head();
    IStrategoTerm arguments23_2 = ((IStrategoList)arguments23_1).tail();
    // More than two arguments also fail, since the rest after the second must be the empty list.
    if (arguments23_2.getTermType() != IStrategoTerm.LIST || !((IStrategoList)arguments23_2).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    c_193 = term;
    IStrategoTerm saved119 = term;
    term = w_192;
    lifted117 lifted117Instance = new lifted117();
    
    lifted117Instance.u_686 = u_686;
    
    // Counts over w_192 with lifted117; a failed count goes to the report.
    term = count_1_0.instance.invoke(context, term, lifted117Instance);
    found4 :
    {
      failed4 :
      {
        if (term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{t_686, term});
          // n_192 is t_686 minus the count, for example 2 - 0 = 2 when no element of w_192 is
          // counted.
          term = subt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            n_192 = term;
            term = v_686;
            IStrategoTerm saved120 = term;
            // o_192 holds the default value obtained from v_686, or the replacement from errf_0_1.
            term = get$Default$Value_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = saved120;
              IStrategoTerm g_193 = null;
              g_193 = term;
              term = errf_0_1.instance.invoke(context, g_193, editor_2.const40);
              if (term == null)
              {
                break failed4;
              }
            }
            o_192 = term;
            IStrategoTerm saved121 = term;
            IStrategoTerm z_192 = null;
            z_192 = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{n_192, editor_2.const0});
            // geq_0_0 on (n_192, editor_2.const0) picks between rebuilding without changes and
            // adding copies.
            term = geq_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = saved121;
              // Rebuilt with the original v_192 and w_192.
              IStrategoTerm makeTerm24 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{u_192, termFactory.makeListCons(v_192, termFactory.makeListCons(w_192, (IStrategoList) editor_2.constNil0))});
              if (makeTerm24 != null)
              {
                term = makeTerm24;
                y_192 = makeTerm24;
                break found4;
              }
            }
            else
            {
              term = z_192;
              IStrategoTerm h_193 = null;
              IStrategoTerm i_193 = null;
              if (u_686.value != null)
              {
                // Needs u_686 to be bound; without it the flow reaches the report and then fails.
                IStrategoTerm makeTerm22 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{u_686.value, termFactory.makeListCons(o_192, (IStrategoList) editor_2.constNil0)});
                if (makeTerm22 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{n_192, makeTerm22});
                  // n_192 = 2 yields two copies of the new element.
                  term = copy_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    t_192 = term;
                    i_193 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{t_192, w_192});
                    // The copies are joined in front of the elements of w_192.
                    term = conc_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      h_193 = term;
                      term = i_193;
                      // y_192 gets the final term: the original constructor, v_192 unchanged, and
                      // the joined list as second argument.
                      IStrategoTerm makeTerm23 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{u_192, termFactory.makeListCons(v_192, termFactory.makeListCons(h_193, (IStrategoList) editor_2.constNil0))});
                      if (makeTerm23 != null)
                      {
                        term = makeTerm23;
                        y_192 = makeTerm23;
                        break found4;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Failure path of the last alternative: the report is still made, but the strategy fails
      // whatever the report does.
      term = saved119;
      IStrategoTerm a_193 = null;
      IStrategoTerm b_193 = null;
      IStrategoTerm n_193 = null;
      a_193 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      b_193 = term;
      n_193 = a_193;
      term = report_with_failure_0_2.instance.invoke(context, n_193, editor_2.const41, b_193);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = c_193;
    // y_192 is null exactly when found4 was not reached, and that includes the case of a
    // successful report.
    if (y_192 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = y_192;
    context.popOnSuccess();
    return term;
  }
}
