package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The message n_694 of the migration step that starts. */
final class lifted1028 extends Strategy
{
  TermReference n_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound message returns null, which fails the strategy.
    return n_694.value;
  }
}
