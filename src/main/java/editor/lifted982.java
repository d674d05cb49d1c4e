/*
 * Converts the term with m3$Component2schema_0_1, passing l_693's value. If that fails, it calls
 * errf_0_1 on the original input with editor_2.const361, and it fails only if that call also
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted982 extends Strategy 
{ 
  TermReference l_693;
  lifted982(TermReference l_693) { this.l_693 = l_693; }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    term = m3$Component2schema_0_1.instance.invoke(context, term, l_693.value);
    if (term == null) {
      term = original;
      IStrategoTerm errTerm;
      errTerm = term;
      term = errf_0_1.instance.invoke(context, errTerm, editor_2.const361);    if (term == null)
        return null;
    }
    return term;
  }
}
