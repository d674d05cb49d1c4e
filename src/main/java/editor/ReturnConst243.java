/*
 * Ignores its input and returns editor_2.const243. The strategy keeps no state, so the shared
 * instance serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst243 extends Strategy 
{
  public static final ReturnConst243 instance = new ReturnConst243();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		term = editor_2.const243;
	  return term;
 }
}
