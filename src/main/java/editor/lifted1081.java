package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The label const476 that weighed$D$T prints before the weight bound it tries. */
final class lifted1081 extends Strategy
{
  /**
   * One shared instance is enough, since the strategy keeps no state of its own.
   */
  public static final lifted1081 instance = new lifted1081();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The incoming term is ignored, and every call yields the same const476 term.
    return editor_2.const476;
  }
}
