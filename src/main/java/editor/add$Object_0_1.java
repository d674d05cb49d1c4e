/*
 * Adds the object held by k_687 to a container. For a ModelDatabase with a None third subterm,
 * update$Object_1_1 is called with _Fail and the object. With any other third subterm, the object
 * must have exactly two arguments; execute$Update_0_1 runs on the database with a list built from
 * the object's first argument and constructor name, and update$Object_1_1 follows. A plain list
 * gets the object prepended. Otherwise on$Bundle_1_1 is tried with the object's constructor name.
 * As a last resort the container is passed through $Model_1_0, and this strategy runs again on the
 * result. The first branch that succeeds gives the result; if none does, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refK687)
  {
    ITermFactory termFactory = context.getFactory();
    // k_687 is wrapped so that lifted218 and lifted219 can share it. The update$Object_1_1 calls
    // receive its value as it is, while the other branches first require it to be non-null.
    TermReference k_687 = new TermReference(refK687);
    context.push("addObject_0_1");
    // saved242 is the container as received; each failed ModelDatabase branch restores it before
    // the next branch.
    IStrategoTerm saved242 = term;
    // The constructor is read only once; a term that is not an application gets null and skips
    // every ModelDatabase branch.
    IStrategoConstructor constructor80 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    success :
    {
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm element214 = term.getSubterm(2);
        // Third subterm None: the object is handed straight to update$Object_1_1, with _Fail as
        // its strategy argument.
        if (element214.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)element214).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
          if (term != null)
          {
            break success;
          }
        }
        // The update failed, so the database is restored before the next branch.
        term = saved242;
      }
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm x_222 = null;
        IStrategoTerm z_222 = null;
        IStrategoTerm a_223 = null;
        IStrategoTerm c_223 = null;
        IStrategoTerm b_223 = null;
        IStrategoTerm f_223 = null;
        // x_222 is the third subterm; c_223 and b_223 both keep the database, one for
        // update$Object_1_1 and one for execute$Update_0_1.
        x_222 = term.getSubterm(2);
        c_223 = term;
        b_223 = term;
        term = x_222;
        IStrategoTerm saved244 = term;
        // the database is stored externally: execute the update first
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = saved244;
          // With no object bound, this branch cannot build its update list.
          if (k_687.value != null)
          {
            term = k_687.value;
            // The object must have exactly two arguments: for an object C(a, b), a_223 becomes the
            // name C and z_222 becomes a, while C(a) or C(a, b, c) abandon the branch.
            IStrategoTerm constructor33 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            a_223 = constructor33;
            IStrategoTerm arguments33 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if (arguments33.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments33).isEmpty()))
            {
              z_222 = ((IStrategoList)arguments33).head();
              IStrategoTerm arguments33_1 = ((IStrategoList)arguments33).tail();
              if (arguments33_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments33_1).isEmpty()))
              {
                IStrategoTerm arguments33_2 = ((IStrategoList)arguments33_1).tail();
                if (arguments33_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments33_2).isEmpty())
                {
                  f_223 = b_223;
                  // The list is editor_2.const62, the object's first argument, editor_2.const61
                  // and the constructor name, followed by the elements of editor_2.constCons14;
                  // for C(a, b) it starts const62, a, const61, C.
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(z_222, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(a_223, (IStrategoList) editor_2.constCons14))));
                  // execute$Update_0_1 runs on the database with this list as argument. Only its
                  // success matters, since term is then reset to the database before
                  // update$Object_1_1.
                  term = execute$Update_0_1.instance.invoke(context, f_223, term);
                  if (term != null)
                  {
                    term = c_223;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
                    if (term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        // Any failure in this branch leaves the database as it was for the next branch.
        term = saved242;
      }
      // The following branches take the None and non-None steps again on the unchanged database,
      // so they see the same third subterm.
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm element222 = term.getSubterm(2);
        if (element222.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)element222).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
          if (term != null)
          {
            break success;
          }
        }
        term = saved242;
      }
      // Non-None branch again: k_687's value must have two arguments, and execute$Update_0_1 must
      // succeed before update$Object_1_1 is called.
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm f_222 = null;
        IStrategoTerm g_222 = null;
        IStrategoTerm h_222 = null;
        IStrategoTerm j_222 = null;
        IStrategoTerm i_222 = null;
        IStrategoTerm l_222 = null;
        f_222 = term.getSubterm(2);
        j_222 = term;
        i_222 = term;
        term = f_222;
        IStrategoTerm saved247 = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = saved247;
          if (k_687.value != null)
          {
            term = k_687.value;
            IStrategoTerm constructor34 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            h_222 = constructor34;
            IStrategoTerm arguments34 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if (arguments34.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments34).isEmpty()))
            {
              g_222 = ((IStrategoList)arguments34).head();
              IStrategoTerm arguments34_1 = ((IStrategoList)arguments34).tail();
              if (arguments34_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments34_1).isEmpty()))
              {
                IStrategoTerm arguments34_2 = ((IStrategoList)arguments34_1).tail();
                if (arguments34_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments34_2).isEmpty())
                {
                  l_222 = i_222;
                  // For an object P(n, x), this list carries n and the constructor name P between
                  // editor_2.const62 and editor_2.const61.
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(g_222, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(h_222, (IStrategoList) editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, l_222, term);
                  if (term != null)
                  {
                    term = j_222;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
                    if (term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        term = saved242;
      }
      // Another None check on the same third subterm, again with update$Object_1_1.
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm element230 = term.getSubterm(2);
        if (element230.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)element230).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
          if (term != null)
          {
            break success;
          }
        }
        term = saved242;
      }
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm p_221 = null;
        IStrategoTerm s_221 = null;
        IStrategoTerm t_221 = null;
        IStrategoTerm v_221 = null;
        IStrategoTerm u_221 = null;
        IStrategoTerm x_221 = null;
        p_221 = term.getSubterm(2);
        v_221 = term;
        u_221 = term;
        term = p_221;
        IStrategoTerm saved250 = term;
        // Reached only when the third subterm is not None.
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = saved250;
          if (k_687.value != null)
          {
            term = k_687.value;
            IStrategoTerm constructor35 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            t_221 = constructor35;
            IStrategoTerm arguments35 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if (arguments35.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments35).isEmpty()))
            {
              s_221 = ((IStrategoList)arguments35).head();
              IStrategoTerm arguments35_1 = ((IStrategoList)arguments35).tail();
              if (arguments35_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments35_1).isEmpty()))
              {
                IStrategoTerm arguments35_2 = ((IStrategoList)arguments35_1).tail();
                if (arguments35_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments35_2).isEmpty())
                {
                  x_221 = u_221;
                  // The update list is built from s_221, the first argument, and t_221, the
                  // constructor name.
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(s_221, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(t_221, (IStrategoList) editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, x_221, term);
                  if (term != null)
                  {
                    term = v_221;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
                    if (term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        term = saved242;
      }
      // None branch once more, restoring from saved242 if update$Object_1_1 fails.
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm element238 = term.getSubterm(2);
        if (element238.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)element238).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
          if (term != null)
          {
            break success;
          }
        }
        term = saved242;
      }
      // Last ModelDatabase pair before the list case.
      if (constructor80 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm z_220 = null;
        IStrategoTerm a_221 = null;
        IStrategoTerm b_221 = null;
        IStrategoTerm e_221 = null;
        IStrategoTerm d_221 = null;
        IStrategoTerm i_221 = null;
        z_220 = term.getSubterm(2);
        e_221 = term;
        d_221 = term;
        term = z_220;
        IStrategoTerm saved253 = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = saved253;
          if (k_687.value != null)
          {
            term = k_687.value;
            IStrategoTerm constructor36 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            b_221 = constructor36;
            IStrategoTerm arguments36 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if (arguments36.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments36).isEmpty()))
            {
              a_221 = ((IStrategoList)arguments36).head();
              IStrategoTerm arguments36_1 = ((IStrategoList)arguments36).tail();
              if (arguments36_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments36_1).isEmpty()))
              {
                IStrategoTerm arguments36_2 = ((IStrategoList)arguments36_1).tail();
                if (arguments36_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments36_2).isEmpty())
                {
                  i_221 = d_221;
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(a_221, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(b_221, (IStrategoList) editor_2.constCons14))));
                  // The update result is discarded, and update$Object_1_1 then runs on e_221, the
                  // database.
                  term = execute$Update_0_1.instance.invoke(context, i_221, term);
                  if (term != null)
                  {
                    term = e_221;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
                    if (term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        term = saved242;
      }
      IStrategoTerm saved254 = term;
      IStrategoTerm w_220 = null;
      IStrategoTerm x_220 = null;
      // w_220 supplies the list tail, and x_220 is the term restored after the is_list_0_0 test.
      w_220 = term;
      x_220 = term;
      // a plain list of objects: prepend the new one
      term = is_list_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = x_220;
        // An unbound k_687 leaves the list case to the branches below.
        if (k_687.value != null)
        {
          // checkListTail yields the container as a list, or null if it is not one; [B, C] with
          // object A becomes [A, B, C].
          IStrategoList tailList15 = Term.checkListTail(w_220);
          if (tailList15 != null)
          {
            term = termFactory.makeListCons(k_687.value, tailList15);
            break success;
          }
        }
      }
      // Not a list, or no object: the container is restored and its constructor read again for two
      // more ModelDatabase branches.
      term = saved254;
      IStrategoTerm saved255 = term;
      IStrategoConstructor constructor85 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (constructor85 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm element246 = term.getSubterm(2);
        // None third subterm: update$Object_1_1 with _Fail and the object.
        if (element246.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)element246).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
          if (term != null)
          {
            break success;
          }
        }
        term = saved255;
      }
      if (constructor85 == editor_2._consModelDatabase_3) 
      {
        IStrategoTerm i_220 = null;
        IStrategoTerm j_220 = null;
        IStrategoTerm k_220 = null;
        IStrategoTerm m_220 = null;
        IStrategoTerm l_220 = null;
        IStrategoTerm o_220 = null;
        i_220 = term.getSubterm(2);
        m_220 = term;
        l_220 = term;
        term = i_220;
        IStrategoTerm saved257 = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = saved257;
          // Non-None third subterm: this branch needs a bound two-argument object.
          if (k_687.value != null)
          {
            term = k_687.value;
            IStrategoTerm constructor37 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            k_220 = constructor37;
            IStrategoTerm arguments37 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if (arguments37.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments37).isEmpty()))
            {
              j_220 = ((IStrategoList)arguments37).head();
              IStrategoTerm arguments37_1 = ((IStrategoList)arguments37).tail();
              if (arguments37_1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)arguments37_1).isEmpty()))
              {
                IStrategoTerm arguments37_2 = ((IStrategoList)arguments37_1).tail();
                if (arguments37_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments37_2).isEmpty())
                {
                  o_220 = l_220;
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(j_220, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(k_220, (IStrategoList) editor_2.constCons14))));
                  // execute$Update_0_1 runs on o_220, the database, with the list built from j_220
                  // and k_220.
                  term = execute$Update_0_1.instance.invoke(context, o_220, term);
                  if (term != null)
                  {
                    term = m_220;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, k_687.value);
                    if (term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        term = saved255;
      }
      // saved258 is the container before the bundle branch.
      IStrategoTerm saved258 = term;
      IStrategoTerm r_219 = null;
      IStrategoTerm s_219 = null;
      s_219 = term;
      if (k_687.value != null)
      {
        // get_constructor_0_0 gives the object's constructor name, the name C for C(a, b), which
        // is passed as argument to on$Bundle_1_1.
        term = get_constructor_0_0.instance.invoke(context, k_687.value);
        if (term != null)
        {
          r_219 = term;
          term = s_219;
          // lifted218 carries the k_687 reference into on$Bundle_1_1.
          lifted218 lifted218Instance = new lifted218();
          
          lifted218Instance.k_687 = k_687;
          
          term = on$Bundle_1_1.instance.invoke(context, term, lifted218Instance, r_219);
          if (term != null)
          {
            break success;
          }
        }
      }
      // Last resort: $Model_1_0 is applied to the container with lifted219, which holds k_687.
      term = saved258;
      lifted219 lifted219Instance = new lifted219();
      
      lifted219Instance.k_687 = k_687;
      
      term = $Model_1_0.instance.invoke(context, term, lifted219Instance);
      // The recursive call starts again at the first branch for the term $Model_1_0 returned; a
      // failure in $Model_1_0 or in the recursion fails the strategy.
      if (term == null || (term = invoke(context, term, k_687.value)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
