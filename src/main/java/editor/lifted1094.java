package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/** Logs the term that is no (object of the old constructor, table) pair as critical, then ends the run. */
final class lifted1094 extends Strategy 
{ 
  TermReference l_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The level is constCritical0 and the message const490, with l_573 as the logged term. Logging
    // runs before exit so the message gets written.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const490, l_573.value);
    if(term == null)
      return null;
    // This is reached only if logging succeeded. A failing exit also makes this strategy fail.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
