/*
 * Accepts only a one-argument term whose constructor matches h_686 and whose argument matches
 * i_686. It rebuilds that term under the same constructor with j_686 as its only argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/** Changes the attribute term h_686(i_686) to h_686(j_686). */
final class lifted70 extends Strategy
{
  TermReference h_686;
  TermReference i_686;
  TermReference j_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = get_constructor_0_0.instance.invoke(context, term);
    // The strategy only compares and never binds, so all three references must already hold
    // values. For example, age(3) with h_686 = "age", i_686 = 3 and j_686 = 4 gives age(4).
    if(name == null || h_686.value == null || i_686.value == null || j_686.value == null || !h_686.value.match(name)
        || term.getSubtermCount() != 1 || !i_686.value.match(term.getSubterm(0)))
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{name, context.getFactory().makeList(j_686.value)});
  }
}
