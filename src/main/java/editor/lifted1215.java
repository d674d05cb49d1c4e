package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Keeps the rows [table, kind] of the tables other than the generic term table. */
final class lifted1215 extends Strategy
{
  public static lifted1215 instance = new lifted1215();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // This fails on non-lists, on an empty row and on a row whose head matches const125. Every
    // other row passes unchanged.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty() || editor_2.const125.match(((IStrategoList)term).head()))
      return null;
    return term;
  }
}
