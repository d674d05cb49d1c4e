/*
 * Singleton strategy that discards its input and returns editor_2.const313;
 * MandatorySingularUniqueCheck passes it to debug_1_0 as the message.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Const313Strategy extends Strategy 
{ 
  public static final Const313Strategy instance = new Const313Strategy();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = editor_2.const313;
    return current;
  }
}
