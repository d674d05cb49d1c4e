/*
 * Builds an Addition transformation for e_597 and i_597, stamps its weight as an annotation and
 * binds it in c_597. It checks that transformation against the bound q_696, then binds the bound
 * left after subtracting it in b_597. It derives the recursive transformation list for ([f_597 |
 * h_597], j_597) within that remaining bound and binds it in d_597. The result is the input list
 * with [c_597 | d_597] prepended as a new first element. Every TermReference is shared with the
 * enclosing strategy: bound on first use, otherwise matched, with any mismatch returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1190 extends Strategy 
{ 
  TermReference i_597;
  TermReference q_696;
  TermReference f_597;
  TermReference h_597;
  TermReference j_597;
  TermReference e_597;
  TermReference b_597;
  TermReference c_597;
  TermReference d_597;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm q_597 = null;
    IStrategoTerm b_598 = null;
    IStrategoTerm c_598 = null;
    q_597 = term;
    if (e_597.value == null || i_597.value == null) return null;
    term = factory.makeAppl(editor_2._consTransformation_3, e_597.value, factory.makeAppl(editor_2._consAddition_1, i_597.value), editor_2.constNil0);
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null) return null;
    // bind the variable on first use, otherwise the result must match it
    if (c_597.value == null) c_597.value = term;
    else if (c_597.value != term && !c_597.value.match(term)) return null;
    // Acts only as a check: the result is overwritten by the next call, so its sole effect is to
    // fail the strategy when it fails for this transformation and q_696.
    term = bound$On$Weight_0_1.instance.invoke(context, term, q_696.value);
    if (term == null) return null;
    if (c_597.value == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, c_597.value, q_696.value);
    if (term == null) return null;
    if (b_597.value == null) b_597.value = term;
    else if (b_597.value != term && !b_597.value.match(term)) return null;
    if (f_597.value == null || h_597.value == null || j_597.value == null) return null;
    // Puts f_597 back at the head of h_597, giving the pair ([f_597 | h_597], j_597); h_597 must
    // be a list or the strategy fails.
    IStrategoList listTail = Term.checkListTail(h_597.value);
    if (listTail == null) return null;
    term = factory.makeTuple(factory.makeListCons(f_597.value, listTail), j_597.value);
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, e_597.value, b_597.value);
    if (term == null) return null;
    if (d_597.value == null) d_597.value = term;
    else if (d_597.value != term && !d_597.value.match(term)) return null;
    // Restores the original input list, which becomes the tail of the result.
    term = q_597;
    c_598 = q_597;
    b_598 = term;
    term = c_598;
    if (c_597.value == null || d_597.value == null) return null;
    // Both the input and d_597 must be lists; either check returning null fails the strategy.
    IStrategoList listTail_2 = Term.checkListTail(b_598);
    if (listTail_2 == null) return null;
    IStrategoList listTail_3 = Term.checkListTail(d_597.value);
    if (listTail_3 == null) return null;
    // Builds [[c_597 | d_597] | input]: the new transformation heads the derived list, and that
    // list becomes the first element of the input; for d_597 = [T2] and input [L1] the result is
    // [[c_597, T2], L1].
    term = factory.makeListCons(factory.makeListCons(c_597.value, listTail_3), listTail_2);
    return term;
  }
}
