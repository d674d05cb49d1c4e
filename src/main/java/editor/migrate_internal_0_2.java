/*
 * Runs migrate_0_2 with the transformation as the subject term, the current term as data and the
 * model passed along. The result of that call is returned, and a second call with the same
 * arguments is made only if the first fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm transformation, IStrategoTerm model)
  { 
    context.push("migrate_internal_0_2");
    IStrategoTerm data = term;
    if((term = migrate_0_2.instance.invoke(context, transformation, term, model)) == null)
    {
      term = data;
      if((term = migrate_0_2.instance.invoke(context, transformation, term, model)) == null)
      {
        context.popOnFailure();
        return null;
      }
    } 
    context.popOnSuccess();
    return term;
  }
}
