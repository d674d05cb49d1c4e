package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1100 extends Strategy 
{ 
  /**
   * The message is one shared constant, and the input term is discarded.
   */
  public static final lifted1100 instance = new lifted1100();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Debug message after that child, before waiting for the other children (const499).
    term = editor_2.const499;
    return term;
  }
}
