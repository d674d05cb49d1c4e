package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps the type definitions of the model z_690 that are the type y_363 or one of its super types. */
final class lifted779 extends Strategy
{
  TermReference y_363;
  TermReference z_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Tests the pair (definition, y_363) against the model. An unbound y_363 or z_690 fails every
    // definition.
    if(y_363.value == null || z_690.value == null
        || is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(term, y_363.value), z_690.value) == null)
      return null;
    return term;
  }
}
