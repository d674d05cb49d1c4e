/*
 * Returns whatever get$Att$Ann_0_1 yields for the input with editor_2.const384; lifted991 runs the
 * same lookup but keeps the input term instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted990 extends Strategy 
{ 
  public static final lifted990 instance = new lifted990();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm input;
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const384);
    if (term == null)
      return null;
    return term;
  }
}
