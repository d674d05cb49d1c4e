package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted912 extends Strategy
{
  TermReference p_453;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // logs const274 with the term the purge failed on, then ends the run
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const274, p_453.value);
    // exit_0_0 runs only once logging succeeds. p_453 is logged beside const274 at the critical
    // level.
    if(term == null) return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
