package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted910 extends Strategy
{
  TermReference t_448;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the cache lookup of the second alternative: lifted909 on its own key
    lifted909 lookup = new lifted909();
    // The reference is shared, not copied, so a key bound by lookup is visible through t_448.
    lookup.f_449 = t_448;
    return lookup.invoke(context, term);
  }
}
