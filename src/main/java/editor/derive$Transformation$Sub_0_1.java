/*
 * Derives a single substitution that replaces the first member of a pair by the second, and
 * returns it as a one-element list. It fails when the first member is a list, when both members
 * are equal, or when substitution$Denied succeeds on the pair. When the first member is a string
 * or an int, the path extends g_595 with constAbbrFwdStep1; otherwise it adds a forward step that
 * names the constructor. A failed extension fails the whole derivation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_595)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm h_595 = null;
    IStrategoTerm i_595 = null;
    IStrategoTerm j_595 = null;
    IStrategoTerm k_595 = null;
    // Substitute the first term by the second one, unless it is a list,
    // both are equal, or the substitution is denied
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      i_595 = term.getSubterm(0);
      h_595 = term.getSubterm(1);
      term = i_595;
      IStrategoTerm beforeIsList = term;
      // If is_list succeeds, this derivation fails. On failure term is null, so the saved term is
      // restored.
      term = is_list_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = beforeIsList;
        term = termFactory.makeTuple(new IStrategoTerm[]{i_595, h_595});
        IStrategoTerm beforeEq = term;
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = beforeEq;
          term = termFactory.makeTuple(new IStrategoTerm[]{i_595, h_595});
          IStrategoTerm beforeDenied = term;
          // substitution$Denied acts as a veto: when it succeeds, no substitution is produced.
          term = substitution$Denied_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = beforeDenied;
            term = i_595;
            // The constructor is read before the type tests but is used only in the constructor
            // branch.
            j_595 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            IStrategoTerm beforeIsString = term;
            IStrategoTerm l_595 = null;
            l_595 = term;
            // The string and int branches both extend the path with the same constant step, so
            // only other terms get a step that names their constructor.
            term = is_string_0_0.instance.invoke(context, i_595);
            if (term == null)
            {
              term = beforeIsString;
              IStrategoTerm m_595 = null;
              m_595 = term;
              term = is_int_0_0.instance.invoke(context, i_595);
              if (term == null)
              {
                // Constructor application: step to the constructor by name
                IStrategoTerm t_595 = null;
                t_595 = g_595;
                // Builds AbbrFwdStep(NameTest(constructor)) for the path of a constructor
                // application.
                term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{j_595}) });
                term = extend$A$Path_0_1.instance.invoke(context, t_595, term);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                k_595 = term;
              }
              else
              {
                term = m_595;
                IStrategoTerm r_595 = null;
                r_595 = g_595;
                term = extend$A$Path_0_1.instance.invoke(context, r_595, editor_2.constAbbrFwdStep1);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                k_595 = term;
              }
            }
            else
            {
              term = l_595;
              IStrategoTerm p_595 = null;
              p_595 = g_595;
              term = extend$A$Path_0_1.instance.invoke(context, p_595, editor_2.constAbbrFwdStep1);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              k_595 = term;
            }
            // Builds Transformation(path, Substitution(second), []) from the chosen path in k_595.
            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{ k_595, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{ h_595 }), editor_2.constNil0 });
            // If the weight annotation fails, the derivation fails.
            term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // Wrapped in a one-element list so it has the same shape as the list results of the
              // other derivations.
              term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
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
