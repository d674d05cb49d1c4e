package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Matches a type name (a string) and binds it to t_359; a type term does not match. */
final class lifted771 extends Strategy 
{ 
  TermReference t_359;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any term that is not a string fails here, which is how a type term is rejected.
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    // The first match binds t_359, and later matches succeed only on an equal string.
    if(t_359.value == null)
      t_359.value = term;
    else if(t_359.value != term && !t_359.value.match(term))
      return null;
    return term;
  }
}
