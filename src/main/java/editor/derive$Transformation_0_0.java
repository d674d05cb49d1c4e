/*
 * Takes a pair (g_594, e_594), records the node count of e_594 in a dynamic rule, computes a
 * weight bound for the pair, and derives transformations starting from the path constAPath0. The
 * derived result then goes through chop$All$A$Paths, advance$Transformations with g_594, a topdown
 * rewrite with lifted1177, and removal of weight annotations. It is then wrapped in
 * TransformationList. A failure in any step fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm e_594 = null;
    IStrategoTerm f_594 = null;
    IStrategoTerm g_594 = null;
    IStrategoTerm h_594 = null;
    IStrategoTerm j_594 = null;
    IStrategoTerm k_594 = null;
    IStrategoTerm m_594 = null;
    IStrategoTerm n_594 = null;
    IStrategoTerm o_594 = null;
    IStrategoTerm p_594 = null;
    IStrategoTerm r_594 = null;
    IStrategoTerm s_594 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      g_594 = term.getSubterm(0);
      e_594 = term.getSubterm(1);
      h_594 = term;
      // number of nodes
      term = nr$Nodes_0_0.instance.invoke(context, e_594);
      if (term != null)
      {
        f_594 = term;
        m_594 = term;
        j_594 = editor_2.const504;
        n_594 = m_594;
        k_594 = editor_2.constCons37;
        o_594 = n_594;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const505, f_594});
        // Stores a dynamic rule named const504 under the key constCons37, whose value pairs
        // const505 with the node count, for later lookups.
        term = dr_set_rule_0_3.instance.invoke(context, o_594, j_594, k_594, term);
        if (term != null)
        {
          // The whole pair in h_594 is used both for the bound and as the input of the derivation.
          r_594 = h_594;
          p_594 = editor_2.constAPath0;
          term = r_594;
          s_594 = r_594;
          // bound for termination
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // derive the transformations
            term = derive$Transformation_0_2.instance.invoke(context, s_594, p_594, term);
            if (term != null)
            {
              // take all paths
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // The first member g_594 is passed to advance$Transformations together with the
                // chopped transformations.
                term = advance$Transformations_0_1.instance.invoke(context, term, g_594);
                if (term != null)
                {
                  term = topdown_1_0.instance.invoke(context, term, lifted1177.instance);
                  if (term != null)
                  {
                    // Weight annotations are stripped as the last step before wrapping.
                    term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{term});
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

    context.popOnFailure();
    return null;
  }
}
