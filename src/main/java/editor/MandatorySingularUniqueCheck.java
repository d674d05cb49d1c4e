/*
 * Test chaining is$Mandatory_0_0, is$Singular_0_0 and is$Unique_0_0, failing with null at the
 * first one that fails; between the second and third it prints a debug line.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

final class MandatorySingularUniqueCheck extends Strategy 
{ 
  public static final MandatorySingularUniqueCheck instance = new MandatorySingularUniqueCheck();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = is$Mandatory_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    current = is$Singular_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    // debug_1_0 prints the term with Const313Strategy's output as prefix and passes the term on.
    current = debug_1_0.instance.invoke(context, current, Const313Strategy.instance);
    if(current == null)
    {
      return null;
    }
    current = is$Unique_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    return current;
  }
}
