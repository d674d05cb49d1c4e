/*
 * Takes the second element of a two-element tuple and pushes it onto the list that
 * $Temp$File$Pool_0_0 returns. dr_set_rule_0_3 stores the longer list under const272. The pushed
 * element is the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class lifted911 extends Strategy
{
  public static lifted911 instance = new lifted911();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // a cache entry (key, file): the file goes back to the pool, for the next get$Cached$Temp$File
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm file = term.getSubterm(1);
    IStrategoTerm pool = $Temp$File$Pool_0_0.instance.invoke(context, term);
    // An unset pool counts as empty, so the first file pushed gives a one-element pool.
    if(pool == null)
      pool = editor_2.constNil0;
    // A pool that is not a list fails here, before the cast below.
    if(pool.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList files = termFactory.makeListCons(file, (IStrategoList)pool);
    term = dr_set_rule_0_3.instance.invoke(context, file, editor_2.const272, editor_2.constCons37, termFactory.makeTuple(editor_2.const273, files));
    if(term == null)
      return null;
    // The file is returned, not the result of dr_set_rule_0_3.
    return file;
  }
}
