package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * First element of a non-empty list or first component of a pair; anything else fails with null.
 */
public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An empty list fails.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      return ((IStrategoList)term).head();
    // A tuple of any arity but two fails.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      return term.getSubterm(0);
    // The push comes right before popOnFailure, so only failures reach the trace.
    context.push("fst_0_0");
    context.popOnFailure();
    return null;
  }
}
