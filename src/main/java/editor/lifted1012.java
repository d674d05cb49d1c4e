package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1012 extends Strategy
{
  public static lifted1012 instance = new lifted1012();

  /**
   * Empty lines are kept: two line ends in a row give an empty line.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the output of one query, as characters, split into its lines
    return list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted1011.instance);
  }
}
