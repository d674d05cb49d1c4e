package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Succeeds on (constructor, type) when the type of the constructor is a sub type of type in the model r_690. */
final class lifted765 extends Strategy
{
  TermReference r_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound model r_690 fails every pair. Otherwise the result of the subtype test is
    // returned as is.
    if(r_690.value == null)
      return null;
    return instanceof$Non$Optimized_0_1.instance.invoke(context, term, r_690.value);
  }
}
