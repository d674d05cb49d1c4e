/*
 * Reverses the cache list of a ModelDatabase and passes those updates, on a copy whose cache is
 * emptied, to execute$Updates$Now_0_1. Whatever that call returns is the result, and a failure
 * there, or an input that is not a ModelDatabase, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Runs the updates cached in a ModelDatabase(db, cache, x), oldest first, through
 * execute$Updates$Now_0_1 and yields ModelDatabase(db, [], x).
 */
public class flush$Update$Cache_0_0 extends Strategy
{
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The null check makes a second child that is not a proper list fail the strategy instead of
      // being walked.
      IStrategoList cache = Term.checkListTail(term.getSubterm(1));
      if(cache != null)
      {
        // the cache holds the newest update first
        IStrategoList updates = (IStrategoList)editor_2.constNil0;
        // Consing each head onto the front reverses the list: a cache [u3, u2, u1] becomes [u1,
        // u2, u3].
        for(IStrategoList l = cache; !l.isEmpty(); l = l.tail())
          updates = termFactory.makeListCons(l.head(), updates);
        // The emptied cache goes into the term that is executed, so the flushed updates do not
        // stay cached in the result.
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), editor_2.constNil0, term.getSubterm(2)});
        term = execute$Updates$Now_0_1.instance.invoke(context, term, updates);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
