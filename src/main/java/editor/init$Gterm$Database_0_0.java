package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Prepares a ModelDatabase to hold its data as generic terms: the updates that (re)create the
 * generic term table, const106 and const107, are put in its update cache. The table has a row
 * (id, type, -1, NULL, NULL) for every object and a row (id, type, idx, name, value) for every
 * attribute value of it (see GtermObjects).
 */
public class init$Gterm$Database_0_0 extends Strategy
{
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("initGtermDatabase_0_0");
    // Only a ModelDatabase is accepted; any other term fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // const106 runs before const107. If either update fails, the strategy fails and no database
      // is returned.
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.const106);
      if(term != null)
        term = execute$Update_0_1.instance.invoke(context, term, editor_2.const107);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
