package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** Turns a removal of the derived transformations into the regular Removal(); other terms stay as they are. */
final class lifted1177 extends Strategy
{
  public static final lifted1177 instance = new lifted1177();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 keeps the term unchanged when the rewrite fails, so this strategy itself never
    // fails.
    return try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
  }
}
