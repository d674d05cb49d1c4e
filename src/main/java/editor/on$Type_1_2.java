package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to every object of the given type or one of its sub types in the data (as
 * on$Type_2_2 does); fails if s fails on one of them.
 */
public class on$Type_1_2 extends Strategy
{
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("onType_1_2");
    // s serves as s1 and s2 with strict true, so an object of a sub type on which s fails fails
    // the call instead of staying.
    term = on$Type_2_2.apply(context, term, s, s, true, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
