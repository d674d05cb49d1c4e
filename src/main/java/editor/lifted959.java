/*
 * Returns editor_2.const350 for every input and never fails, so it can supply a fixed debug
 * message.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const350, whatever the input. */
final class lifted959 extends Strategy 
{ 
  public static final lifted959 instance = new lifted959();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const350;
    return term;
  }
}
