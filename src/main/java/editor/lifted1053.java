/*
 * Calls query$Cache$Put_0_3 with the current term and the values in keyTerm, valueTerm and cache,
 * and passes its null failure straight through. The three references need values before invoke,
 * since they are read without a check.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1053 extends Strategy 
{ 
  TermReference keyTerm;
  TermReference valueTerm;
  TermReference cache;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = query$Cache$Put_0_3.instance.invoke(context, term, keyTerm.value, valueTerm.value, cache.value);
    if(term == null) return null;
    return term;
  }
}
