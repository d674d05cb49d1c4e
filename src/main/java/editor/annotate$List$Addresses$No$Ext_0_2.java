/*
 * Pairs each element of a list with a value derived from its position and annotates the list with
 * an address. An empty list, when both references are set, gets p_690(o_690) added as an
 * annotation and is returned. For a non-empty list, positions are computed from its length and
 * mapped through lifted763, which captures o_690. The elements are then zipped with these through
 * lifted764, which captures p_690. The zipped list gets p_690(o_690) in front of the input list's
 * annotations. If a step fails, report_with_failure is called with editor_2.const158 and the stack
 * frame names, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm o_690Ref, IStrategoTerm p_690Ref)
  { 
    ITermFactory termFactory = context.getFactory();
    // the arguments are wrapped in TermReference objects, and those same objects are handed to the
    // lifted strategies below.
    TermReference o_690 = new TermReference(o_690Ref);
    TermReference p_690 = new TermReference(p_690Ref);
    context.push("annotateListAddressesNoExt_0_2");
    { IStrategoTerm originalTerm = term;
      IStrategoTerm h_357 = null;

      if(term.getTermType() == IStrategoTerm.LIST &&
         ((IStrategoList)term).isEmpty())
      { h_357 = term;
        // p_690 supplies the constructor and o_690 its only argument; the null checks keep unset
        // references away from SSL_mkterm.
        if(p_690.value != null && o_690.value != null)
        { IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{p_690.value, termFactory.makeListCons(o_690.value, (IStrategoList)editor_2.constNil0)});
          if(rebuilt != null)
          { term = add_anno_0_1.instance.invoke(context, h_357, rebuilt);
            if(term != null)
            { context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // a non-empty list, a non-list or a failed step falls through to the general case with the
      // input restored.
      term = originalTerm;
    }
    { IStrategoTerm k_356 = null;
      IStrategoTerm l_356 = null;
      IStrategoTerm m_356 = null;
      IStrategoTerm s_356 = null;
      l_356 = term;

      // a non-list fails here without any report; an empty list reaches this point only if the
      // first case failed, and fails too.
      if(term.getTermType() != IStrategoTerm.LIST ||
         ((IStrategoList)term).isEmpty())
      { context.popOnFailure();
        return null;
      }
      s_356 = term;
      // on success, skip the failure report below
      annotated:
      { { IStrategoTerm originalTerm = term;
          IStrategoTerm x_356 = null;
          IStrategoTerm y_356 = null;

          // positions are derived in steps: length gives n, copy turns the pair (n,
          // editor_2.const0) into n copies of const0, number(snd) replaces each copy with its
          // position number, and map(inc) raises each number by one.
          term = length_0_0.instance.invoke(context, l_356);
          if(term != null)
          { term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
            term = copy_0_0.instance.invoke(context, term);
            if(term != null)
            { term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
              if(term != null)
              { term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
                if(term != null)
                { { 
                    lifted763 mapper763 = new lifted763();

                    mapper763.o_690 = o_690;
                    term = map_1_0.instance.invoke(context, term, mapper763);
                  }
                  if(term != null)
                  { term = termFactory.makeTuple(new IStrategoTerm[]{l_356, term});
                    { 
                      lifted764 mapper764 = new lifted764();

                      mapper764.p_690 = p_690;
                      // zip pairs the input list with the mapped positions element by element, and
                      // lifted764 is applied to each pair.
                      term = zip_1_0.instance.invoke(context, term, mapper764);
                    }
                    if(term != null)
                    { k_356 = term;
                      y_356 = term;
                      // annotations are read from the input list l_356, not from the zipped
                      // result.
                      term = get_annos_0_0.instance.invoke(context, l_356);
                      if(term != null)
                      { x_356 = term;
                        term = y_356;
                        // with either reference unset the break is skipped, m_356 stays null, and
                        // the strategy reports and fails.
                        if(p_690.value != null && o_690.value != null)
                        { IStrategoList annoList = Term.checkListTail(x_356);
                          if(annoList != null)
                          { IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{p_690.value, termFactory.makeListCons(o_690.value, (IStrategoList)editor_2.constNil0)});
                            if(rebuilt != null)
                            { term = termFactory.makeListCons(rebuilt, annoList);
                              m_356 = term;
                              break annotated;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          term = originalTerm;
        }
        { IStrategoTerm q_356 = null;
          IStrategoTerm r_356 = null;
          IStrategoTerm a_357 = null;

          q_356 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          { context.popOnFailure();
            return null;
          }
          r_356 = term;
          a_357 = q_356;
          term = report_with_failure_0_2.instance.invoke(context, a_357, editor_2.const158, r_356);
          if(term == null)
          { context.popOnFailure();
            return null;
          }
        }
      }
      term = s_356;
      // m_356 is set only just before the break, so arriving here by way of the report always
      // fails.
      if(k_356 == null || m_356 == null)
      { context.popOnFailure();
        return null;
      }
      // the zipped list replaces the input; its annotations are p_690(o_690) followed by the input
      // list's annotations.
      term = termFactory.annotateTerm(k_356, Term.checkListAnnos(termFactory, m_356));
      context.popOnSuccess();
      return term;
    }
  }
}
