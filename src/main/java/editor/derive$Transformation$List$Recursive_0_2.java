/*
 * Derives the transformations between two lists given as a pair, one element at a time, and
 * recurses on the tails. p_696 holds the current path and q_696 the remaining weight bound; both
 * are TermReferences so the lifted strategies of the last case can share them. The cases are tried
 * in order: both lists empty, equal heads, elements only on the left (removals), elements only on
 * the right (additions), and differing heads, where up to three attempts are gathered and the
 * simplest result is kept. Each case starts again from the saved input, and each successful
 * recursive result is a list onto which the current transformation is consed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_p_696, IStrategoTerm ref_q_696)
  {
    final ITermFactory termFactory = context.getFactory();
    final TermReference p_696 = new TermReference(ref_p_696);
    final TermReference q_696 = new TermReference(ref_q_696);
    context.push("deriveTransformationListRecursive_0_2");
    // Saved so that each later case can start again from the unmodified pair after an earlier case
    // fails.
    IStrategoTerm original = term;
    IStrategoTerm first;
    IStrategoTerm second;
    // ([], []): nothing to transform
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || (first = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST || !((IStrategoList) first).isEmpty()
        || (second = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST || !((IStrategoList) second).isEmpty())
    {
      term = original;
      IStrategoTerm beforeEqualHeads = term;
      IStrategoTerm g_599 = null;
      IStrategoTerm h_599 = null;
      IStrategoTerm i_599 = null;
      IStrategoTerm j_599 = null;
      IStrategoTerm m_599 = null;
      // ([x|xs], [x|ys]): equal heads, continue with the tails
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
        {
          g_599 = ((IStrategoList) left).head();
          h_599 = ((IStrategoList) left).tail();
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty()
              && (((IStrategoList) right).head() == g_599 || g_599.match(((IStrategoList) right).head())))
          {
            i_599 = ((IStrategoList) right).tail();
            // A null path makes this case fail, and the next case is tried.
            if (p_696.value != null)
            {
              m_599 = p_696.value;
              // The path gets an index step appended, which combine$Index$Step then combines. The
              // same two calls open the removal, addition and differing-heads cases.
              term = extend$A$Path_0_1.instance.invoke(context, m_599, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  j_599 = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{h_599, i_599});
                  // Recurses on the tails with the advanced path j_599 and the unchanged bound,
                  // since matching heads add no transformation. For example, ([a, b], [a, c])
                  // continues as ([b], [c]) with the path derived for this position.
                  term = invoke(context, term, j_599, q_696.value);
                  if (term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }

      // Restores the pair because a failed equal-heads attempt can leave term null.
      term = beforeEqualHeads;
      IStrategoTerm beforeRemoval = term;
      IStrategoTerm u_598 = null;
      IStrategoTerm w_598 = null;
      IStrategoTerm x_598 = null;
      IStrategoTerm y_598 = null;
      IStrategoTerm z_598 = null;
      IStrategoTerm b_599 = null;
      IStrategoTerm c_599 = null;
      IStrategoTerm d_599 = null;
      // ([x|xs], []): remove x
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
        {
          w_598 = ((IStrategoList) left).head();
          u_598 = ((IStrategoList) left).tail();
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.LIST && ((IStrategoList) right).isEmpty())
          {
            z_598 = term;
            if (p_696.value != null)
            {
              b_599 = p_696.value;
              term = extend$A$Path_0_1.instance.invoke(context, b_599, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // Builds Transformation(path, Removal(x), []) for the removed head at the
                  // combined index path.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{ term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{ w_598 }), editor_2.constNil0 });
                  // The weighted transformation kept in x_598 is the one consed onto the result.
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    x_598 = term;
                    // Used only as a test against the bound q_696. Its result is discarded when
                    // term is overwritten on the next line, so failing here drops the removal
                    // case.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, q_696.value);
                    if (term != null)
                    {
                      // y_598 is the bound left over for the rest of the list after this removal.
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, x_598, q_696.value);
                      if (term != null)
                      {
                        y_598 = term;
                        d_599 = z_598;
                        term = termFactory.makeTuple(new IStrategoTerm[]{u_598, editor_2.constNil0});
                        // Recurses on (xs, []) with the unchanged path p_696, not the combined
                        // one, so for ([a, b], []) both removals are derived from the same path.
                        term = invoke(context, term, p_696.value, y_598);
                        if (term != null)
                        {
                          c_599 = term;
                          term = d_599;
                          // checkListTail yields null unless the recursive result is a list, and
                          // then this case fails.
                          IStrategoList alist = Term.checkListTail(c_599);
                          if (alist != null)
                          {
                            term = termFactory.makeListCons(x_598, alist);
                            context.popOnSuccess();
                            return term;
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
      }

      // Restores the pair before the addition case.
      term = beforeRemoval;
      IStrategoTerm beforeAddition = term;
      IStrategoTerm h_598 = null;
      IStrategoTerm i_598 = null;
      IStrategoTerm k_598 = null;
      IStrategoTerm l_598 = null;
      IStrategoTerm m_598 = null;
      IStrategoTerm n_598 = null;
      IStrategoTerm p_598 = null;
      IStrategoTerm q_598 = null;
      IStrategoTerm r_598 = null;
      // ([], [y|ys]): add y
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.LIST && ((IStrategoList) left).isEmpty())
        {
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty())
          {
            k_598 = ((IStrategoList) right).head();
            h_598 = ((IStrategoList) right).tail();
            n_598 = term;
            if (p_696.value != null)
            {
              p_598 = p_696.value;
              term = extend$A$Path_0_1.instance.invoke(context, p_598, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  i_598 = term;
                  // The addition's own path drops the last step of the combined path, while the
                  // recursion keeps the full combined path in i_598.
                  term = remove$Last$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{ term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{ k_598 }), editor_2.constNil0 });
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      l_598 = term;
                      term = bound$On$Weight_0_1.instance.invoke(context, term, q_696.value);
                      if (term != null)
                      {
                        // m_598 is the bound remaining after this addition, and it is passed on to
                        // the recursion.
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, l_598, q_696.value);
                        if (term != null)
                        {
                          m_598 = term;
                          r_598 = n_598;
                          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, h_598});
                          // Unlike the removal case, the recursion on ([], ys) moves on to the
                          // advanced path i_598, so for ([], [c, d]) the two additions are derived
                          // from successive paths.
                          term = invoke(context, term, i_598, m_598);
                          if (term != null)
                          {
                            q_598 = term;
                            term = r_598;
                            IStrategoList llist = Term.checkListTail(q_598);
                            if (llist != null)
                            {
                              term = termFactory.makeListCons(l_598, llist);
                              context.popOnSuccess();
                              return term;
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
        }
      }

      // Restores the pair for the last case. Its bindings are TermReferences because the attempt
      // strategies receive them through their fields.
      term = beforeAddition;
      TermReference w_596 = new TermReference();
      TermReference x_596 = new TermReference();
      TermReference y_596 = new TermReference();
      TermReference a_597 = new TermReference();
      TermReference b_597 = new TermReference();
      TermReference c_597 = new TermReference();
      TermReference d_597 = new TermReference();
      TermReference e_597 = new TermReference();
      TermReference f_597 = new TermReference();
      TermReference g_597 = new TermReference();
      TermReference h_597 = new TermReference();
      TermReference i_597 = new TermReference();
      TermReference j_597 = new TermReference();
      TermReference k_597 = new TermReference();
      TermReference l_597 = new TermReference();
      IStrategoTerm n_597 = null;
      IStrategoTerm u_597 = null;
      IStrategoTerm w_597 = null;
      // ([x|xs], [y|ys]) with x != y: try the alternatives and keep the simplest
      l1:
      {
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm left = term.getSubterm(0);
          if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
          {
            // f_597, h_597, i_597 and j_597 start unbound, so these tests bind the heads and tails
            // of both lists on first use.
            if (f_597.value == null)
            {
              f_597.value = ((IStrategoList) left).head();
            }
            else if (f_597.value != ((IStrategoList) left).head() && !f_597.value.match(((IStrategoList) left).head()))
            {
              break l1;
            }
            if (h_597.value == null)
            {
              h_597.value = ((IStrategoList) left).tail();
            }
            else if (h_597.value != ((IStrategoList) left).tail() && !h_597.value.match(((IStrategoList) left).tail()))
            {
              break l1;
            }
            IStrategoTerm right = term.getSubterm(1);
            if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty())
            {
              if (i_597.value == null)
              {
                i_597.value = ((IStrategoList) right).head();
              }
              else if (i_597.value != ((IStrategoList) right).head() && !i_597.value.match(((IStrategoList) right).head()))
              {
                break l1;
              }
              if (j_597.value == null)
              {
                j_597.value = ((IStrategoList) right).tail();
              }
              else if (j_597.value != ((IStrategoList) right).tail() && !j_597.value.match(((IStrategoList) right).tail()))
              {
                break l1;
              }
              n_597 = term;
              IStrategoTerm beforeEq = term;
              // Equal heads break out, because this case handles only differing heads; ([a], [a])
              // fails here when the equal-heads case did not succeed.
              if (f_597.value != null && i_597.value != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{f_597.value, i_597.value});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break l1;
                }
              }
              term = beforeEq;
              term = n_597;
              if (p_696.value != null)
              {
                u_597 = p_696.value;
                term = extend$A$Path_0_1.instance.invoke(context, u_597, editor_2.constAbbrIndexStep0);
                if (term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    // e_597 holds the combined index path for the attempts. w_596 extends it with
                    // a consume step and is given only to the first attempt.
                    if (e_597.value == null)
                    {
                      e_597.value = term;
                    }
                    else if (e_597.value != term && !e_597.value.match(term))
                    {
                      break l1;
                    }
                    if (e_597.value != null)
                    {
                      w_597 = e_597.value;
                      term = extend$A$Path_0_1.instance.invoke(context, w_597, editor_2.constAbbrConsumeStep0);
                      if (term != null)
                      {
                        if (w_596.value == null)
                        {
                          w_596.value = term;
                        }
                        else if (w_596.value != term && !w_596.value.match(term))
                        {
                          break l1;
                        }
                        // The attempts work on a list that starts empty; try keeps the current
                        // list whenever an attempt fails.
                        term = editor_2.constNil0;
                        lifted1189 firstAttempt = new lifted1189();
                        firstAttempt.f_597 = f_597;
                        firstAttempt.i_597 = i_597;
                        firstAttempt.w_596 = w_596;
                        firstAttempt.q_696 = q_696;
                        firstAttempt.h_597 = h_597;
                        firstAttempt.j_597 = j_597;
                        firstAttempt.e_597 = e_597;
                        firstAttempt.x_596 = x_596;
                        firstAttempt.a_597 = a_597;
                        firstAttempt.y_596 = y_596;
                        term = try_1_0.instance.invoke(context, term, firstAttempt);
                        if (term != null)
                        {
                          IStrategoTerm afterFirst = term;
                          IStrategoTerm p_597 = null;
                          p_597 = term;
                          IStrategoTerm rest;
                          // A single result with weight 1.0 is kept without trying further alternatives
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                              && (rest = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
                              && ((IStrategoList) rest).isEmpty()
                              && a_597.value != null
                              && (term = weight_0_0.instance.invoke(context, a_597.value)) != null
                              && term.getTermType() == IStrategoTerm.REAL
                              && 1.0 == ((IStrategoReal) term).realValue())
                          {
                            // p_597 is the list from the first attempt. a_597 is handed only to
                            // that attempt before it is read here, and if it is still null the
                            // shortcut is skipped.
                            term = p_597;
                          }
                          else
                          {
                            // Otherwise the second and third attempts run in turn, and each
                            // receives the list built so far.
                            term = afterFirst;
                            lifted1190 secondAttempt = new lifted1190();
                            secondAttempt.i_597 = i_597;
                            secondAttempt.q_696 = q_696;
                            secondAttempt.f_597 = f_597;
                            secondAttempt.h_597 = h_597;
                            secondAttempt.j_597 = j_597;
                            secondAttempt.e_597 = e_597;
                            secondAttempt.b_597 = b_597;
                            secondAttempt.c_597 = c_597;
                            secondAttempt.d_597 = d_597;
                            term = try_1_0.instance.invoke(context, term, secondAttempt);
                            if (term == null)
                            {
                              break l1;
                            }
                            lifted1191 thirdAttempt = new lifted1191();
                            thirdAttempt.e_597 = e_597;
                            thirdAttempt.f_597 = f_597;
                            thirdAttempt.q_696 = q_696;
                            thirdAttempt.h_597 = h_597;
                            thirdAttempt.i_597 = i_597;
                            thirdAttempt.j_597 = j_597;
                            thirdAttempt.p_696 = p_696;
                            thirdAttempt.g_597 = g_597;
                            thirdAttempt.k_597 = k_597;
                            thirdAttempt.l_597 = l_597;
                            term = try_1_0.instance.invoke(context, term, thirdAttempt);
                            if (term == null)
                            {
                              break l1;
                            }
                          }
                          // An empty list after the attempts fails the case; otherwise
                          // get$Simplest picks the result that is returned.
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                          {
                            term = get$Simplest_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              context.popOnSuccess();
                              return term;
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
        }
      }
      // Reached when no case matched; it is also where every break out of l1 ends.
      context.popOnFailure();
      return null;
    }
    // Only the ([], []) pair gets here, and it yields the empty list that ends every recursion.
    term = editor_2.constNil0;
    context.popOnSuccess();
    return term;
  }
}
