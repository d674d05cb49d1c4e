/*
 * A test that keeps the input term: it succeeds unchanged when get$Att$Ann_0_1 succeeds with
 * editor_2.const393, and fails otherwise; lifted999 reads that value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted997 extends Strategy 
{ 
  public static final lifted997 instance = new lifted997();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original;
    original = term;
    term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const393);
    if (term == null)
      return null;
    term = original;
    return term;
  }
}
