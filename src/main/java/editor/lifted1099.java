package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1099 extends Strategy 
{ 
  /**
   * The message is one shared constant, and the input term is discarded.
   */
  public static final lifted1099 instance = new lifted1099();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Debug message before forking and waiting at the process limit (const498).
    term = editor_2.const498;
    return term;
  }
}
