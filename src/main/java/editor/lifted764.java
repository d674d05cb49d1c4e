package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Annotates one (element, address) pair: the element and all below it get their addresses. */
final class lifted764 extends Strategy 
{ 
  TermReference p_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a 2-tuple (element, address) is accepted. Any other shape or arity fails.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // The element becomes the current term, and the address and p_690 are passed as the two term
    // arguments.
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), p_690.value);
    if(term == null)
      return null;
    return term;
  }
}
