/*
 * Fails on any term that is not a string and on the names "." and "..". Any other name is returned
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** empty_dir_0_0's filter: keeps a folder entry name unless it is "." or "..". */
final class lifted923 extends Strategy 
{ 
  public static lifted923 instance = new lifted923();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)term).stringValue();
    // These two entries stand for the folder itself and its parent, so removing them would act
    // outside the folder's contents.
    if(name.equals(".") || name.equals(".."))
      return null;
    return term;
  }
}
