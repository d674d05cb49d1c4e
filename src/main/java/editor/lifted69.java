/*
 * Passes the term through when its constructor name matches e_686 and fails otherwise, including
 * when the constructor cannot be read or e_686 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/** Keeps the attribute terms of an object named e_686. */
final class lifted69 extends Strategy
{
  TermReference e_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = get_constructor_0_0.instance.invoke(context, term);
    if(name == null || e_686.value == null || !e_686.value.match(name))
      return null;
    return term;
  }
}
