/*
 * Walks the rows, and within each row its columns. Each column goes through replace$Escapes and
 * then implode_string, which turns a list of characters into a string. Both levels are built by
 * prepending, which reverses them, and then reversed back, so rows and columns keep their order. A
 * failure at any column fails the whole result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.implode_string_0_0;

final class lifted1020 extends Strategy
{
  public static lifted1020 instance = new lifted1020();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Turns each column of each row of one query's output into its string, with the client's
    // escapes (\\, \r, \n, \t) undone. The result has the form of the JDBC query results.
    IStrategoList rows = Term.checkListTail(term);
    if(rows == null)
      return null;
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    for(IStrategoList l = rows; !l.isEmpty(); l = l.tail())
    {
      // Each row must itself be a list of columns, as lifted1017 gives them; a row that is not a
      // list fails.
      IStrategoList columns = Term.checkListTail(l.head());
      if(columns == null)
        return null;
      IStrategoList values = (IStrategoList)editor_2.constNil0;
      for(IStrategoList c = columns; !c.isEmpty(); c = c.tail())
      {
        IStrategoTerm value = replace$Escapes_0_0.instance.invoke(context, c.head());
        // Escapes are undone while the value is still a list of characters, before it is imploded
        // into one string.
        if(value == null || (value = implode_string_0_0.instance.invoke(context, value)) == null)
          return null;
        values = termFactory.makeListCons(value, values);
      }
      // Reverses the prepended values back: for example, columns [a, b] are collected as [b, a]
      // and rebuilt as [a, b].
      IStrategoList row = (IStrategoList)editor_2.constNil0;
      for(IStrategoList v = values; !v.isEmpty(); v = v.tail())
        row = termFactory.makeListCons(v.head(), row);
      result = termFactory.makeListCons(row, result);
    }
    term = editor_2.constNil0;
    for(IStrategoList l = result; !l.isEmpty(); l = l.tail())
      term = termFactory.makeListCons(l.head(), (IStrategoList)term);
    return term;
  }
}
