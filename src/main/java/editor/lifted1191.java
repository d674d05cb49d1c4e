/*
 * Builds a Removal transformation for e_597 and f_597, stamps its weight as an annotation and
 * binds it in k_597. It checks that transformation against the bound q_696 and binds the bound
 * left after subtracting it in g_597. Within that remaining bound it derives the recursive
 * transformation list for (h_597, [i_597 | j_597]), using p_696 as the transformation argument,
 * and binds it in l_597. The result is the input list with [k_597 | l_597] prepended. Shared
 * TermReferences are bound on first use and matched afterwards, and any mismatch returns null.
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
final class lifted1191 extends Strategy 
{ 
  TermReference e_597;
  TermReference f_597;
  TermReference q_696;
  TermReference h_597;
  TermReference i_597;
  TermReference j_597;
  TermReference p_696;
  TermReference g_597;
  TermReference k_597;
  TermReference l_597;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm r_597 = null;
    IStrategoTerm d_598 = null;
    IStrategoTerm e_598 = null;
    r_597 = term;
    if (e_597.value == null || f_597.value == null) return null;
    term = factory.makeAppl(editor_2._consTransformation_3, e_597.value, factory.makeAppl(editor_2._consRemoval_1, f_597.value), editor_2.constNil0);
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null) return null;
    // bind the variable on first use, otherwise the result must match it
    if (k_597.value == null) k_597.value = term;
    else if (k_597.value != term && !k_597.value.match(term)) return null;
    // Acts only as a check: its result is overwritten by the next call, so it just fails the
    // strategy when it fails for k_597 and q_696.
    term = bound$On$Weight_0_1.instance.invoke(context, term, q_696.value);
    if (term == null) return null;
    if (k_597.value == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, k_597.value, q_696.value);
    if (term == null) return null;
    if (g_597.value == null) g_597.value = term;
    else if (g_597.value != term && !g_597.value.match(term)) return null;
    if (h_597.value == null || i_597.value == null || j_597.value == null) return null;
    // Puts i_597 back at the head of j_597 on the second component of the pair; j_597 must be a
    // list.
    IStrategoList listTail = Term.checkListTail(j_597.value);
    if (listTail == null) return null;
    term = factory.makeTuple(h_597.value, factory.makeListCons(i_597.value, listTail));
    // Unlike the Addition case, p_696 is passed here instead of e_597, with the remaining bound
    // g_597.
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, p_696.value, g_597.value);
    if (term == null) return null;
    if (l_597.value == null) l_597.value = term;
    else if (l_597.value != term && !l_597.value.match(term)) return null;
    // Restores the original input list, which becomes the tail of the result.
    term = r_597;
    e_598 = r_597;
    d_598 = term;
    term = e_598;
    if (k_597.value == null || l_597.value == null) return null;
    IStrategoList listTail_2 = Term.checkListTail(d_598);
    if (listTail_2 == null) return null;
    IStrategoList listTail_3 = Term.checkListTail(l_597.value);
    if (listTail_3 == null) return null;
    // Builds [[k_597 | l_597] | input]; for l_597 = [T2] and input [L1] the result is [[k_597,
    // T2], L1], and a non-list input or l_597 has already failed above.
    term = factory.makeListCons(factory.makeListCons(k_597.value, listTail_3), listTail_2);
    return term;
  }
}
