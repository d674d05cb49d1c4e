package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** Drops the Weight annotation of a Transformation; other terms stay as they are. */
final class lifted1084 extends Strategy
{
  public static final lifted1084 instance = new lifted1084();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // When remove$Weight$Anno_0_0 fails, try_1_0 keeps the term as it was, so this step does not
    // fail on its own.
    return try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
  }
}
