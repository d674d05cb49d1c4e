package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1102 extends Strategy
{
  TermReference y_576;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // logs const501 with the term the forked child could not be recorded for, then ends the run
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const501, y_576.value);
    // If logging fails, exit is skipped and null is returned. Otherwise the result is exit_0_0's.
    if(term == null) return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
