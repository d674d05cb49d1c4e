/*
 * Derives the transformations between two applications of the same constructor with the same
 * number of arguments, by deriving each pair of arguments and concatenating the results. The input
 * is a pair (left, right). w_595 is the path reached so far, and ref_x_595 is wrapped in x_595 and
 * handed to the per-argument strategy lifted1188. The path is extended by a forward step that
 * names the constructor, kept in c_596 and shared with lifted1188 too. Any failed check pops the
 * context frame and returns null, so a caller can try other derivations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  /**
   * Shared instance used by callers; invoke keeps all of its working state in locals.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_595, IStrategoTerm ref_x_595)
  {
    final ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference so lifted1188 can read the same value through its field.
    final TermReference x_595 = new TermReference(ref_x_595);
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm y_595 = null;
    IStrategoTerm z_595 = null;
    IStrategoTerm a_596 = null;
    IStrategoTerm b_596 = null;
    TermReference c_596 = new TermReference();
    IStrategoTerm e_596 = null;
    IStrategoTerm j_596 = null;
    // Both sides must be applications of the same constructor
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      a_596 = left;
      // Constructor and arguments of the left side; the arguments in y_595 are zipped later with
      // those of the right side.
      b_596 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{left});
      y_595 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{left});
      IStrategoTerm right = term.getSubterm(1);
      IStrategoTerm rightCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{right});
      // A reference-equal or structurally matching constructor passes; any other constructor on
      // the right makes the whole derivation fail.
      if (rightCons == b_596 || b_596.match(rightCons))
      {
        z_595 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{right});
        IStrategoTerm beforeEq = term;
        // Equal terms need no transformation
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = beforeEq;
          // The argument lists must have the same length
          term = length_0_0.instance.invoke(context, y_595);
          if (term != null)
          {
            e_596 = term;
            term = length_0_0.instance.invoke(context, z_595);
            if (term != null)
            {
              // For F(a, b) against F(c) this compares (2, 1), eq fails and so does the
              // derivation.
              term = termFactory.makeTuple(new IStrategoTerm[]{e_596, term});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = a_596;
                IStrategoTerm beforeChecks = term;
                IStrategoTerm beforeIsList = term;
                // Lists, strings, reals and ints are not treated as constructor applications
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeIsList;
                  IStrategoTerm beforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeIsString;
                    IStrategoTerm beforeIsReal = term;
                    term = is_real_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      // Tested on the saved left side because the failing is_real has set term to
                      // null.
                      term = is_int_0_0.instance.invoke(context, beforeIsReal);
                      if (term == null)
                      {
                        term = beforeChecks;
                        j_596 = w_595;
                        // Builds AbbrFwdStep(NameTest(constructor)) and appends it to the incoming
                        // path w_595 through extend$A$Path; if the extension fails, the derivation
                        // fails.
                        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{b_596}) });
                        term = extend$A$Path_0_1.instance.invoke(context, j_596, term);
                        if (term != null)
                        {
                          // c_596 is fresh at this point, so the first branch binds it to the
                          // extended path that lifted1188 will read.
                          if (c_596.value == null)
                          {
                            c_596.value = term;
                          }
                          else if (c_596.value != term && !c_596.value.match(term))
                          {
                            context.popOnFailure();
                            return null;
                          }
                          // Derive transformations for the arguments pairwise and concatenate them
                          term = termFactory.makeTuple(new IStrategoTerm[]{y_595, z_595});
                          lifted1188 zipStrategy = new lifted1188();
                          zipStrategy.c_596 = c_596;
                          zipStrategy.x_595 = x_595;
                          // zip pairs the two argument lists position by position and applies
                          // lifted1188 to each pair; the lengths were already checked equal.
                          term = zip_1_0.instance.invoke(context, term, zipStrategy);
                          if (term != null)
                          {
                            // concat flattens the per-pair results, so for F(a, b) against F(c, d)
                            // the transformations for (a, c) come before those for (b, d).
                            term = concat_0_0.instance.invoke(context, term);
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
    }
    // Shared exit for every failed check: the frame pushed at the start is popped before null is
    // returned.
    context.popOnFailure();
    return null;
  }
}
