package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** try(replace-spoofax-optional-lists): rewrites a Type with an optional list as super type, keeps anything else. */
final class lifted790 extends Strategy 
{ 
  public static final lifted790 instance = new lifted790();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 hands the term back unchanged when the rewrite fails, so this strategy never fails.
    return try_1_0.instance.invoke(context, term, replace$Spoofax$Optional$Lists_0_0.instance);
  }
}
