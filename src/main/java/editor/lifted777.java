package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps the type definitions of the model z_690 that are the type f_364 or one of its super types. */
final class lifted777 extends Strategy
{
  TermReference f_364;
  TermReference z_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Tests the pair (definition, f_364) against the model. An unbound f_364 or z_690 fails every
    // definition.
    if(f_364.value == null || z_690.value == null
        || is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(term, f_364.value), z_690.value) == null)
      return null;
    return term;
  }
}
