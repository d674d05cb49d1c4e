package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** prop2m3_0_0's rewrite of a List attribute's converted annotations: the same as lifted934's for a Set. */
final class lifted935 extends Strategy 
{ 
  public static lifted935 instance = new lifted935();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Delegating makes Set and List attributes drop exactly the same annotations.
    return lifted934.instance.invoke(context, term);
  }
}
