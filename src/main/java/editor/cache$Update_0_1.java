/*
 * This works only on a ModelDatabase application whose second subterm is a list. It builds a new
 * ModelDatabase with the same first and third subterms and the update consed onto that list. Any
 * other term fails with null.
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
 * Puts an update in the update cache of a ModelDatabase(db, cache, x), its second subterm, newest
 * first; flush$Update$Cache_0_0 runs the cached updates.
 */
public class cache$Update_0_1 extends Strategy
{
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("cacheUpdate_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // checkListTail yields null when subterm 1 is not a list, which sends the call to the
      // failure path.
      IStrategoList cache = Term.checkListTail(term.getSubterm(1));
      if(cache != null)
      {
        // makeListCons puts the update at the head, so a cache [u1] with update u2 becomes [u2,
        // u1]. Unlike the congruences, no annotations are copied onto the new term.
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), termFactory.makeListCons(update, cache), term.getSubterm(2)});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
