package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Drops each query that repeats the query just before it, so a run of the same query is executed
 * once. The order of the queries is kept.
 */
public class optimize$Query$List_0_0 extends Strategy
{
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    // A term that is not a list fails.
    IStrategoList queries = Term.checkListTail(term);
    if(queries == null)
    {
      context.popOnFailure();
      return null;
    }
    // kept queries, last first
    IStrategoList kept = (IStrategoList)editor_2.constNil0;
    // Only adjacent repeats go: [a, a, b, a] gives [a, b, a]. kept.head() is the last query kept.
    for(IStrategoList l = queries; !l.isEmpty(); l = l.tail())
      if(kept.isEmpty() || !kept.head().match(l.head()))
        kept = termFactory.makeListCons(l.head(), kept);
    // kept is in reverse order; this pass turns it back into input order.
    term = editor_2.constNil0;
    for(IStrategoList l = kept; !l.isEmpty(); l = l.tail())
      term = termFactory.makeListCons(l.head(), (IStrategoList)term);
    context.popOnSuccess();
    return term;
  }
}
