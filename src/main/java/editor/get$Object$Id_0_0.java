/*
 * Returns the first child of any two-child application whose second child is a list, so type(7,
 * [...]) yields 7; other terms fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The id of an object type(id, atts).
 */
public class get$Object$Id_0_0 extends Strategy
{
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    // Only the shape is tested; the constructor name is not checked.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      context.popOnSuccess();
      return term.getSubterm(0);
    }
    context.popOnFailure();
    return null;
  }
}
