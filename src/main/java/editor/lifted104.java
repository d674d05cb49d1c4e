package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives an object o_686 values of the attribute p_686 (of type q_686, in type n_686), defaults where it has fewer. */
final class lifted104 extends Strategy
{
  TermReference n_686;
  TermReference o_686;
  TermReference p_686;
  TermReference q_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If any reference is unbound, the strategy fails before any defaults are added.
    if(n_686.value == null || o_686.value == null || p_686.value == null || q_686.value == null)
      return null;
    // The arguments go in the order type, object, attribute, attribute type.
    return add$Default$Attributes_0_4.instance.invoke(context, term, n_686.value, o_686.value, p_686.value, q_686.value);
  }
}
