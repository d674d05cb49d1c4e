/*
 * Runs lifted1074 under try_1_0, so the term is returned unchanged when lifted1074's match or
 * inner strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1073 extends Strategy 
{ 
  TermReference subject;
  Strategy strategy;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A fresh lifted1074 is built on each call, but it receives the same subject reference, so a
    // binding it makes is visible to this strategy's creator.
    lifted1074 lifted1074_0 = new lifted1074();
    lifted1074_0.strategy = strategy;
    lifted1074_0.subject = subject;
    term = try_1_0.instance.invoke(context, term, lifted1074_0);
    if(term == null) return null;
    return term;
  }
}
