package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted1014 extends Strategy
{
  public static lifted1014 instance = new lifted1014();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Drops the empty lines of the output of one query: the ends of the output and of the
    // separator line before it. What is left are the rows.
    IStrategoList lines = Term.checkListTail(term);
    // A term that is not a list fails.
    if(lines == null)
      return null;
    IStrategoList rows = (IStrategoList)editor_2.constNil0;
    // This loop keeps the non-empty lines in reverse order. The next loop turns them back, so the
    // rows keep their order.
    for(IStrategoList l = lines; !l.isEmpty(); l = l.tail())
      if(!((IStrategoList)l.head()).isEmpty())
        rows = termFactory.makeListCons(l.head(), rows);
    term = editor_2.constNil0;
    for(IStrategoList l = rows; !l.isEmpty(); l = l.tail())
      term = termFactory.makeListCons(l.head(), (IStrategoList)term);
    return term;
  }
}
