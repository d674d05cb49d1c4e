/*
 * Tokenizes each row with lifted1015 as the separator test. The rows are collected by prepending,
 * which reverses them, and then reversed once more so that they keep their input order. A term
 * that is not a list, or any row that cannot be tokenized, fails the whole result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted1017 extends Strategy
{
  public static lifted1017 instance = new lifted1017();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // splits each row of one query's output into its columns, at the tabs
    IStrategoList rows = Term.checkListTail(term);
    if(rows == null)
      return null;
    IStrategoList split = (IStrategoList)editor_2.constNil0;
    for(IStrategoList l = rows; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm columns = list_tokenize_keep_empty_1_0.instance.invoke(context, l.head(), lifted1015.instance);
      if(columns == null)
        return null;
      split = termFactory.makeListCons(columns, split);
    }
    // Second pass restores the order: for example, rows [r1, r2] are collected as [c2, c1] and
    // come out as [c1, c2].
    term = editor_2.constNil0;
    for(IStrategoList l = split; !l.isEmpty(); l = l.tail())
      term = termFactory.makeListCons(l.head(), (IStrategoList)term);
    return term;
  }
}
