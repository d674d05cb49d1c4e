/*
 * Binds subject to the current term, or, if subject is already bound, requires the term to be the
 * same term or match it. It then applies strategy to the term and returns its result. A mismatch
 * or a failing strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1074 extends Strategy 
{ 
  TermReference subject;
  Strategy strategy;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(subject.value == null) {
      subject.value = term;
    } else if(subject.value != term && !subject.value.match(term)) {
      return null;
    }
    term = strategy.invoke(context, term);
    if(term == null) {
      return null;
    }
    return term;
  }
}
