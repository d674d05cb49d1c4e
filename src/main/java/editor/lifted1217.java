/*
 * Takes a pair of a non-empty list and a database term, and passes the database to
 * execute$Update_0_1 with a four-element list built around the list's head.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Drops the table of the row [table, kind] from the database: ([table, kind], db) to db. */
final class lifted1217 extends Strategy
{
  public static lifted1217 instance = new lifted1217();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Anything else fails, e.g. a triple, a pair with a string first, or ([], db); elements after
    // the head are ignored.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.LIST
        || ((IStrategoList)term.getSubterm(0)).isEmpty())
      return null;
    IStrategoTerm table = ((IStrategoList)term.getSubterm(0)).head();
    return execute$Update_0_1.instance.invoke(context, term.getSubterm(1),
        context.getFactory().makeList(editor_2.const291, editor_2.const387, table, editor_2.const387));
  }
}
