package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The filter of empty_dir_0_0's second alternative: the same test as lifted923. */
final class lifted927 extends Strategy 
{ 
  public static lifted927 instance = new lifted927();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Delegating makes both alternatives drop "." and ".." by the same rule.
    return lifted923.instance.invoke(context, term);
  }
}
