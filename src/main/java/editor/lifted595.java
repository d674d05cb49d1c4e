/*
 * Returns the object unchanged when its constructor name differs from z_688. It fails when the
 * name matches, when the name cannot be read, or when z_688 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/** Keeps the objects that are not of type z_688. */
final class lifted595 extends Strategy
{
  TermReference z_688;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = get_constructor_0_0.instance.invoke(context, term);
    if(name == null || z_688.value == null || z_688.value.match(name))
      return null;
    return term;
  }
}
