/*
 * Walks a list of Att(Name(n), ...) terms to add object z_694 to container a_695 without two
 * objects sharing a value. For each attribute, the object's value for n comes from get$Att_0_1.
 * find$Object$With$Attribute_0_4 then returns a pair of matching candidates and a container to
 * continue with. With no candidate the walk goes on to the tail. A candidate that
 * object$Equals_0_1 finds equal is returned with that container, and z_694 is not added. A
 * different candidate causes the attribute to be changed with inc$Att_0_1 and the walk to restart
 * over the whole list. An empty list ends the walk by calling add$Object_0_1 and pairing z_694
 * with the new container. The steps are written out as three attempts with different lifted
 * helpers; the last one fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z_694, IStrategoTerm a_695, IStrategoTerm refB695, IStrategoTerm c_695)
  {
    ITermFactory termFactory = context.getFactory();
    // b_695 is read by object$Equals_0_1 and the lookups, and the same reference object is given
    // to each lifted helper as its cache field.
    TermReference b_695 = new TermReference(refB695);
    context.push("addObjectUniquely_0_4");
    // saved1615 keeps the attribute list, and every later attempt restarts from it.
    IStrategoTerm saved1615 = term;
    success :
    {
      // no unique attributes left: just add the object
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() || (term = add$Object_0_1.instance.invoke(context, a_695, z_694)) == null)
      {
        // Reached for a non-empty list, for a non-list, or when add$Object_0_1 failed on an empty
        // list.
        term = saved1615;
        IStrategoTerm saved1616 = term;
        IStrategoTerm v_550 = null;
        IStrategoTerm w_550 = null;
        IStrategoTerm x_550 = null;
        IStrategoTerm y_550 = null;
        IStrategoTerm z_550 = null;
        IStrategoTerm a_551 = null;
        IStrategoTerm b_551 = null;
        // c_551 and d_551 start empty for this attempt, so the match binds them to the attribute
        // name and to the object's value for it.
        TermReference c_551 = new TermReference();
        TermReference d_551 = new TermReference();
        // y_550 keeps the full list for the restart that follows a changed attribute.
        y_550 = term;
        firstAttempt :
        {
          if (term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
          {
            x_550 = ((IStrategoList)term).head();
            // The head must be Att whose first subterm is Name(n); any other head abandons this
            // attempt.
            if (x_550.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)x_550).getConstructor())
            {
              IStrategoTerm x_550_0 = x_550.getSubterm(0);
              if (x_550_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)x_550_0).getConstructor())
              {
                if (c_551.value == null)
                {
                  c_551.value = x_550_0.getSubterm(0);
                }
                else if (c_551.value != x_550_0.getSubterm(0) && !c_551.value.match(x_550_0.getSubterm(0)))
                {
                  break firstAttempt;
                }
                a_551 = ((IStrategoList)term).tail();
                // get$Att_0_1 fetches the object's value for attribute n; if the object has none,
                // the attempt is abandoned.
                term = get$Att_0_1.instance.invoke(context, z_694, c_551.value);
                if (term != null)
                {
                  if (d_551.value == null)
                  {
                    d_551.value = term;
                  }
                  else if (d_551.value != term && !d_551.value.match(term))
                  {
                    break firstAttempt;
                  }
                  // The lookup runs on the container with name, value, b_695's value and c_695.
                  // Only a 2-tuple result is used: its first part is the candidate list, its
                  // second the container to continue with.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, a_695, c_551.value, d_551.value, b_695.value, c_695);
                  if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  {
                    v_550 = term.getSubterm(0);
                    b_551 = term.getSubterm(1);
                    IStrategoTerm e_551 = null;
                    e_551 = term;
                    // With _Id.instance as the test, getfirst_1_0 yields the first candidate and
                    // fails only when v_550 has no elements, which is the no-conflict case.
                    term = getfirst_1_0.instance.invoke(context, v_550, _Id.instance);
                    if (term == null)
                    {
                      // No conflict on this attribute, so the rest of the list, a_551, is checked
                      // with the same object and with the container b_551 from the lookup.
                      term = invoke(context, a_551, z_694, b_551, b_695.value, c_695);
                      if (term != null)
                      {
                        lifted1041 lifted1041Instance = new lifted1041();
                        
                        lifted1041Instance.keyTerm = c_551;
                        lifted1041Instance.valueTerm = d_551;
                        lifted1041Instance.cache = b_695;
                        
                        // The recursive result goes through _2_0 with lifted1041, which carries
                        // this attempt's name and value references and the b_695 reference.
                        term = _2_0.instance.invoke(context, term, lifted1041Instance, _Id.instance);
                        if (term != null)
                        {
                          break success;
                        }
                      }
                    }
                    else
                    {
                      // w_550 is the first object found with the same value for this attribute.
                      w_550 = term;
                      term = e_551;
                      IStrategoTerm f_551 = null;
                      f_551 = term;
                      term = termFactory.makeTuple(new IStrategoTerm[]{z_694, w_550});
                      // object$Equals_0_1 compares the pair (new object, found object), with
                      // b_695's value as its extra argument.
                      term = object$Equals_0_1.instance.invoke(context, term, b_695.value);
                      if (term == null)
                      {
                        // a different object has the same value: change the attribute and retry
                        term = termFactory.makeTuple(new IStrategoTerm[]{z_694, w_550});
                        // debug_1_0 prints the pair with the message from lifted1039 and returns
                        // it, so a failure here would also abandon the attempt.
                        term = debug_1_0.instance.invoke(context, term, lifted1039.instance);
                        if (term != null)
                        {
                          term = z_694;
                          // inc$Att_0_1 changes attribute x_550 on the object. If it fails,
                          // errf_0_1 on x_550 and editor_2.const466 supplies the replacement, or
                          // the attempt ends.
                          term = inc$Att_0_1.instance.invoke(context, term, x_550);
                          if (term == null)
                          {
                            IStrategoTerm h_551 = null;
                            h_551 = x_550;
                            term = errf_0_1.instance.invoke(context, h_551, editor_2.const466);
                            if (term == null)
                            {
                              break firstAttempt;
                            }
                          }
                          z_550 = term;
                          term = debug_1_0.instance.invoke(context, term, lifted1040.instance);
                          if (term != null)
                          {
                            // The restart uses the whole list y_550 rather than the tail, so the
                            // attribute just changed is looked up again with its new value; b_551
                            // is the container from the lookup.
                            term = invoke(context, y_550, z_550, b_551, b_695.value, c_695);
                            if (term != null)
                            {
                              break success;
                            }
                          }
                        }
                      }
                      else
                      {
                        term = f_551;
                        if (d_551.value != null)
                        {
                          // An equal object was found: its value d_551 is printed, and the pair of
                          // the found object and the container b_551 becomes the result without
                          // adding z_694.
                          term = debug_1_0.instance.invoke(context, d_551.value, lifted1038.instance);
                          if (term != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{w_550, b_551});
                            break success;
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
        // The first attempt failed at some step, so the full list is restored.
        term = saved1616;
        IStrategoTerm saved1620 = term;
        // The empty-list check is repeated, giving the pair of z_694 and the updated container
        // when add$Object_0_1 succeeds.
        if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty() && (term = add$Object_0_1.instance.invoke(context, a_695, z_694)) != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{z_694, term});
        }
        else
        {
          term = saved1620;
          IStrategoTerm saved1621 = term;
          IStrategoTerm y_549 = null;
          IStrategoTerm z_549 = null;
          IStrategoTerm a_550 = null;
          IStrategoTerm b_550 = null;
          IStrategoTerm c_550 = null;
          IStrategoTerm d_550 = null;
          IStrategoTerm e_550 = null;
          // Second attempt with fresh references f_550 and g_550; it takes the same steps as the
          // first, with lifted1044 to lifted1047 as helpers.
          TermReference f_550 = new TermReference();
          TermReference g_550 = new TermReference();
          b_550 = term;
          secondAttempt :
          {
            if (term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
            {
              a_550 = ((IStrategoList)term).head();
              if (a_550.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)a_550).getConstructor())
              {
                IStrategoTerm a_550_0 = a_550.getSubterm(0);
                if (a_550_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_550_0).getConstructor())
                {
                  if (f_550.value == null)
                  {
                    f_550.value = a_550_0.getSubterm(0);
                  }
                  else if (f_550.value != a_550_0.getSubterm(0) && !f_550.value.match(a_550_0.getSubterm(0)))
                  {
                    break secondAttempt;
                  }
                  d_550 = ((IStrategoList)term).tail();
                  // The object's value for attribute f_550 is fetched and then bound into g_550.
                  term = get$Att_0_1.instance.invoke(context, z_694, f_550.value);
                  if (term != null)
                  {
                    if (g_550.value == null)
                    {
                      g_550.value = term;
                    }
                    else if (g_550.value != term && !g_550.value.match(term))
                    {
                      break secondAttempt;
                    }
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, a_695, f_550.value, g_550.value, b_695.value, c_695);
                    // A lookup result that is not a 2-tuple abandons this attempt.
                    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                    {
                      y_549 = term.getSubterm(0);
                      e_550 = term.getSubterm(1);
                      IStrategoTerm h_550 = null;
                      h_550 = term;
                      term = getfirst_1_0.instance.invoke(context, y_549, _Id.instance);
                      if (term == null)
                      {
                        // Empty candidate list: the walk continues with the tail d_550 and the
                        // container e_550.
                        term = invoke(context, d_550, z_694, e_550, b_695.value, c_695);
                        if (term != null)
                        {
                          lifted1047 lifted1047Instance = new lifted1047();
                          
                          lifted1047Instance.keyTerm = f_550;
                          lifted1047Instance.valueTerm = g_550;
                          lifted1047Instance.cache = b_695;
                          
                          // _2_0 receives lifted1047, which holds this attempt's references f_550
                          // and g_550 together with b_695.
                          term = _2_0.instance.invoke(context, term, lifted1047Instance, _Id.instance);
                          if (term != null)
                          {
                            break success;
                          }
                        }
                      }
                      else
                      {
                        z_549 = term;
                        term = h_550;
                        IStrategoTerm i_550 = null;
                        i_550 = term;
                        term = termFactory.makeTuple(new IStrategoTerm[]{z_694, z_549});
                        // object$Equals_0_1 failing means the found object z_549 is not equal to
                        // z_694.
                        term = object$Equals_0_1.instance.invoke(context, term, b_695.value);
                        if (term == null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{z_694, z_549});
                          term = debug_1_0.instance.invoke(context, term, lifted1045.instance);
                          if (term != null)
                          {
                            term = z_694;
                            // Attribute a_550 is changed on the object, with errf_0_1 as fallback
                            // when inc$Att_0_1 fails.
                            term = inc$Att_0_1.instance.invoke(context, term, a_550);
                            if (term == null)
                            {
                              IStrategoTerm k_550 = null;
                              k_550 = a_550;
                              term = errf_0_1.instance.invoke(context, k_550, editor_2.const466);
                              if (term == null)
                              {
                                break secondAttempt;
                              }
                            }
                            c_550 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted1046.instance);
                            if (term != null)
                            {
                              // Restart with the full list b_550 and the changed object c_550.
                              term = invoke(context, b_550, c_550, e_550, b_695.value, c_695);
                              if (term != null)
                              {
                                break success;
                              }
                            }
                          }
                        }
                        else
                        {
                          term = i_550;
                          if (g_550.value != null)
                          {
                            term = debug_1_0.instance.invoke(context, g_550.value, lifted1044.instance);
                            if (term != null)
                            {
                              // Equal object: the result is the pair of z_549 and the container
                              // e_550.
                              term = termFactory.makeTuple(new IStrategoTerm[]{z_549, e_550});
                              break success;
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
          // The second attempt failed, so the empty-list check is made a third time before the
          // final attempt, in which every failed step returns null.
          term = saved1621;
          IStrategoTerm saved1625 = term;
          if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() || (term = add$Object_0_1.instance.invoke(context, a_695, z_694)) == null)
          {
            term = saved1625;
            IStrategoTerm b_549 = null;
            IStrategoTerm c_549 = null;
            IStrategoTerm d_549 = null;
            IStrategoTerm e_549 = null;
            IStrategoTerm f_549 = null;
            IStrategoTerm g_549 = null;
            IStrategoTerm h_549 = null;
            TermReference i_549 = new TermReference();
            TermReference j_549 = new TermReference();
            e_549 = term;
            // A non-list or an empty list reaching this point fails the strategy; an empty list
            // only gets here when add$Object_0_1 failed.
            if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            d_549 = ((IStrategoList)term).head();
            if (d_549.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)d_549).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm d_549_0 = d_549.getSubterm(0);
            if (d_549_0.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)d_549_0).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            if (i_549.value == null)
            {
              i_549.value = d_549_0.getSubterm(0);
            }
            else if (i_549.value != d_549_0.getSubterm(0) && !i_549.value.match(d_549_0.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
            g_549 = ((IStrategoList)term).tail();
            // If the object has no value for the attribute, the strategy fails.
            term = get$Att_0_1.instance.invoke(context, z_694, i_549.value);
            if (term == null)
            {
              context.popOnFailure();
              return null;
            }
            if (j_549.value == null)
            {
              j_549.value = term;
            }
            else if (j_549.value != term && !j_549.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
            term = find$Object$With$Attribute_0_4.instance.invoke(context, a_695, i_549.value, j_549.value, b_695.value, c_695);
            // The lookup must give a 2-tuple of candidates and container.
            if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              context.popOnFailure();
              return null;
            }
            b_549 = term.getSubterm(0);
            h_549 = term.getSubterm(1);
            IStrategoTerm k_549 = null;
            k_549 = term;
            term = getfirst_1_0.instance.invoke(context, b_549, _Id.instance);
            if (term != null)
            {
              c_549 = term;
              term = k_549;
              IStrategoTerm l_549 = null;
              l_549 = term;
              term = termFactory.makeTuple(new IStrategoTerm[]{z_694, c_549});
              // The conflict check is made against the first candidate, c_549.
              term = object$Equals_0_1.instance.invoke(context, term, b_695.value);
              if (term == null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{z_694, c_549});
                term = debug_1_0.instance.invoke(context, term, lifted1051.instance);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                term = z_694;
                // Attribute d_549 is changed, and the walk then restarts over e_549, the whole
                // list.
                term = inc$Att_0_1.instance.invoke(context, term, d_549);
                if (term == null)
                {
                  IStrategoTerm n_549 = null;
                  n_549 = d_549;
                  term = errf_0_1.instance.invoke(context, n_549, editor_2.const466);
                  if (term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                f_549 = term;
                term = debug_1_0.instance.invoke(context, term, lifted1052.instance);
                // Both the tracing call and the restart must succeed, or the strategy fails.
                if (term == null || (term = invoke(context, e_549, f_549, h_549, b_695.value, c_695)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else
              {
                term = l_549;
                // j_549 was bound above, so this branch prints its value and returns the pair of
                // c_549 and h_549.
                if (j_549.value == null || (term = debug_1_0.instance.invoke(context, j_549.value, lifted1050.instance)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
                term = termFactory.makeTuple(new IStrategoTerm[]{c_549, h_549});
              }
            }
            else
            {
              // No candidate: recurse on the tail g_549 with container h_549, then pass the result
              // to _2_0 with lifted1053.
              term = invoke(context, g_549, z_694, h_549, b_695.value, c_695);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              lifted1053 lifted1053Instance = new lifted1053();
              
              lifted1053Instance.keyTerm = i_549;
              lifted1053Instance.valueTerm = j_549;
              lifted1053Instance.cache = b_695;
              
              term = _2_0.instance.invoke(context, term, lifted1053Instance, _Id.instance);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          {
            // Empty list, and add$Object_0_1 succeeded: the result is the pair of z_694 and the
            // container.
            term = termFactory.makeTuple(new IStrategoTerm[]{z_694, term});
          }
        }
      }
      else
      {
        // First empty-list case: the pair of the object and the container returned by
        // add$Object_0_1.
        term = termFactory.makeTuple(new IStrategoTerm[]{z_694, term});
      }
    }
    context.popOnSuccess();
    return term;
  }
}
