/*
 * Succeeds when the input is a two-element tuple whose elements have equal attributes.
 * get$Atts_0_1 is applied to each element with the same term argument l_686, and the two results
 * are compared with eq_0_0, whose output is returned. Four alternatives run these steps in turn,
 * and each one restores the original tuple before the next. Only the last alternative reports
 * failure to the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_686)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    // Each alternative compares the attributes of both tuple elements; a failed alternative restores the term.
    IStrategoTerm origterm1 = term;
    IStrategoTerm h_188 = null;
    IStrategoTerm i_188 = null;
    IStrategoTerm j_188 = null;
    // A non-tuple or a tuple of any other arity skips this block without calling anything and
    // falls through to the next alternative.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    h_188 = term.getSubterm(0);
    j_188 = term.getSubterm(1);
    // term is overwritten by intermediate results from here on, so the original tuple survives
    // only in origterm1.
    term = get$Atts_0_1.instance.invoke(context, h_188, l_686);
    if(term != null)
    {
    i_188 = term;
    term = get$Atts_0_1.instance.invoke(context, j_188, l_686);
    if(term != null)
    {
    // Keeps the element order, so a pair (x, y) with attributes A and B is compared as the new
    // tuple (A, B).
    term = termFactory.makeTuple(new IStrategoTerm[]{i_188,term});
    term = eq_0_0.instance.invoke(context, term);
    if(term != null)  { context.popOnSuccess();return term;}
    }
    }
    }
    // The restore is needed because a partial match may have left term holding one element's
    // attributes instead of the tuple.
    term = origterm1;
    IStrategoTerm origterm2 = term;
    IStrategoTerm b_188 = null;
    IStrategoTerm c_188 = null;
    IStrategoTerm d_188 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    b_188 = term.getSubterm(0);
    d_188 = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, b_188, l_686);
    if(term != null)
    {
    c_188 = term;
    term = get$Atts_0_1.instance.invoke(context, d_188, l_686);
    if(term != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{c_188,term});
    term = eq_0_0.instance.invoke(context, term);
    if(term != null)  { context.popOnSuccess();return term;}
    }
    }
    }
    term = origterm2;
    IStrategoTerm origterm3 = term;
    IStrategoTerm v_187 = null;
    IStrategoTerm w_187 = null;
    IStrategoTerm x_187 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    v_187 = term.getSubterm(0);
    x_187 = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, v_187, l_686);
    if(term != null)
    {
    w_187 = term;
    term = get$Atts_0_1.instance.invoke(context, x_187, l_686);
    if(term != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{w_187,term});
    term = eq_0_0.instance.invoke(context, term);
    if(term != null)  { context.popOnSuccess();return term;}
    }
    }
    }
    term = origterm3;
    IStrategoTerm p_187 = null;
    IStrategoTerm q_187 = null;
    IStrategoTerm r_187 = null;
    // In this last alternative, every failed check pops the frame and returns null instead of
    // trying further.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { context.popOnFailure(); return null; }
    p_187 = term.getSubterm(0);
    r_187 = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, p_187, l_686);
    if(term == null) { context.popOnFailure(); return null; }
    q_187 = term;
    term = get$Atts_0_1.instance.invoke(context, r_187, l_686);
    if(term == null) { context.popOnFailure(); return null; }
    term = termFactory.makeTuple(new IStrategoTerm[]{q_187,term});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    // Reached only when eq_0_0 accepted the attribute pair.
    context.popOnSuccess();
    return term;
  }
}
