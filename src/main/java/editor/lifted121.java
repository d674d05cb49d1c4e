/*
 * Requires the term's constructor to equal the one in x_686, binding it there on first use, and
 * requires a single argument before applying w_686. Both fields are set by the caller before
 * invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted121 extends Strategy 
{ 
  TermReference x_686;
  Strategy w_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm v_686 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Once x_686 is bound, terms with a different constructor fail here, so a shared binding
    // restricts later calls to that constructor.
    if (x_686.value == null) x_686.value = v_686;
    else if (x_686.value != v_686 && !x_686.value.match(v_686)) return null;
    // only terms with exactly one argument are accepted
    IStrategoTerm l_686 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Fails for zero arguments; for Foo(a) the list is [a], whose tail is empty and passes the
    // next check, while Foo(a, b) fails there.
    if (l_686.getTermType() != IStrategoTerm.LIST || ((IStrategoList)l_686).isEmpty()) return null;
    IStrategoTerm r_686 = ((IStrategoList)l_686).tail();
    if (r_686.getTermType() != IStrategoTerm.LIST || !((IStrategoList)r_686).isEmpty()) return null;
    // w_686 receives the whole term, not its single argument.
    term = w_686.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
