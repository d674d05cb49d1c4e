/*
 * Derives a transformation from the pair (f_597, i_597) and binds it in a_597. It subtracts that
 * transformation from the bound q_696 to get the remaining bound x_596. It then derives a
 * recursive transformation list for the pair (h_597, j_597) within that remaining bound. Finally
 * it conses the concatenation of both results onto the input list. The TermReference fields are
 * shared with the enclosing strategy, which must assign them before invoke: each variable is bound
 * on first assignment and must match afterwards, so any mismatch fails the whole strategy with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

@SuppressWarnings("all")
final class lifted1189 extends Strategy 
{ 
  TermReference f_597;
  TermReference i_597;
  TermReference w_596;
  TermReference q_696;
  TermReference h_597;
  TermReference j_597;
  TermReference e_597;
  TermReference x_596;
  TermReference a_597;
  TermReference y_596;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm o_597 = null;
    IStrategoTerm x_597 = null;
    IStrategoTerm z_597 = null;
    IStrategoTerm y_597 = null;
    IStrategoTerm a_598 = null;
    o_597 = term;
    if (f_597.value == null || i_597.value == null) return null;
    term = factory.makeTuple(f_597.value, i_597.value);
    term = derive$Transformation_0_2.instance.invoke(context, term, w_596.value, q_696.value);
    if (term == null) return null;
    // bind the variable on first use, otherwise the result must match it
    if (a_597.value == null) a_597.value = term;
    else if (a_597.value != term && !a_597.value.match(term)) return null;
    if (a_597.value == null) return null;
    // Reads the transformation just bound in a_597 rather than term, so the bound is reduced by
    // exactly that transformation before the list is processed.
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, a_597.value, q_696.value);
    if (term == null) return null;
    if (x_596.value == null) x_596.value = term;
    else if (x_596.value != term && !x_596.value.match(term)) return null;
    if (h_597.value == null || j_597.value == null) return null;
    term = factory.makeTuple(h_597.value, j_597.value);
    // The remaining bound x_596 is passed here, so the recursive derivation only works with what
    // the first transformation left over.
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, e_597.value, x_596.value);
    if (term == null) return null;
    if (y_596.value == null) y_596.value = term;
    else if (y_596.value != term && !y_596.value.match(term)) return null;
    // Restores the original input; the shuffling through z_597, a_598 and y_597 below leaves term
    // and y_597 both equal to it.
    term = o_597;
    z_597 = o_597;
    if (a_597.value == null || y_596.value == null) return null;
    term = factory.makeTuple(a_597.value, y_596.value);
    // conc_0_0 concatenates the two lists in the pair, so a_597 and y_596 must both be lists or
    // the strategy fails.
    term = conc_0_0.instance.invoke(context, term);
    if (term == null) return null;
    x_597 = term;
    term = z_597;
    a_598 = z_597;
    y_597 = term;
    term = a_598;
    // prepend the concatenated result to the original input list
    IStrategoList listTail = Term.checkListTail(y_597);
    // Fails when the original input is not a list, since the result is a list cons onto it.
    if (listTail == null) return null;
    term = factory.makeListCons(x_597, listTail);
    return term;
  }
}
