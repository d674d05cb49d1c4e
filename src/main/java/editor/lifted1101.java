package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1101 extends Strategy 
{ 
  /**
   * The message is one shared constant, and the input term is discarded.
   */
  public static final lifted1101 instance = new lifted1101();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Debug message before forking a child below the process limit (const500).
    term = editor_2.const500;
    return term;
  }
}
