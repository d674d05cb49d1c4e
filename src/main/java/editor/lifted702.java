package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A result row of one column, [d], gives d (the DISCRIMINATOR of the table). */
final class lifted702 extends Strategy 
{ 
  public static final lifted702 instance = new lifted702();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Exactly one element is required, so [] and [a, b] both fail. A row of more than one column
    // is rejected.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty() || !((IStrategoList)term).tail().isEmpty())
      return null;
    return ((IStrategoList)term).head();
  }
}
