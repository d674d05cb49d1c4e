/*
 * Filters terms by constructor name: the input passes through unchanged only when its constructor
 * matches the name bound in u_686.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/** Succeeds on the attribute terms named u_686. */
final class lifted110 extends Strategy
{
  TermReference u_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = get_constructor_0_0.instance.invoke(context, term);
    // Null means failure: no constructor, unbound u_686, or a mismatch.
    if(name == null || u_686.value == null || !u_686.value.match(name))
      return null;
    return term;
  }
}
