/*
 * Returns newA and ignores the incoming term a, so applying it swaps the current term for the
 * given one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class substitute$With_0_1 extends Strategy 
{ 
  public static substitute$With_0_1 instance = new substitute$With_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm a, IStrategoTerm newA) {
  a = newA;
  return a;
}

}
