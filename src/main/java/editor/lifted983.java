/*
 * Converts the term with m3$Component2schema_0_2, passing the current values of both l_693 and
 * e_501. A failed conversion falls back to errf_0_1 with editor_2.const375.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted983 extends Strategy 
{ 
  TermReference l_693;
  TermReference e_501;
  lifted983(TermReference l_693, TermReference e_501) { this.l_693 = l_693; this.e_501 = e_501; }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original;
    original = term;
    term = m3$Component2schema_0_2.instance.invoke(context, term, l_693.value, e_501.value);
    if (term == null) {
      // The input is restored because the failed conversion left term null, and errf_0_1 must
      // receive the original term.
      term = original;
      IStrategoTerm errTerm;
      errTerm = term;
      term = errf_0_1.instance.invoke(context, errTerm, editor_2.const375);    if (term == null)
        return null;
    }
    return term;
  }
}
