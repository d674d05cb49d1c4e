package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/** Report of progress$Indicator when counting fails: logs const266 with the term it failed on, then ends the run. */
final class lifted887 extends Strategy
{
  TermReference s_443;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message goes out at the constCritical0 level with s_443 beside it. Exit follows only if
    // the log call succeeds.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const266, s_443.value);
    if(term == null)
      return null;
    // exit_0_0 ends the run, so a caller relying on this strategy never gets a term back.
    return exit_0_0.instance.invoke(context, term);
  }
}
