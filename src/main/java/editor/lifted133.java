/*
 * Delegates the current term to query$To$String_0_0 and returns its result unchanged, so it fails
 * exactly when that conversion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted133 extends Strategy
{
  public static lifted133 instance = new lifted133();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the SQL text of a query
    return query$To$String_0_0.instance.invoke(context, term);
  }
}
