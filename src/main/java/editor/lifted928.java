package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The step per entry of empty_dir_0_0's second alternative: removes z_454/name as lifted924 does. */
final class lifted928 extends Strategy 
{ 
  TermReference z_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted924 remove = new lifted924();
    // The reference is shared, so the folder used is whatever z_454 holds at removal time.
    remove.h_456 = z_454;
    return remove.invoke(context, term);
  }
}
