package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Matches a type name (a string) and binds it to u_360; a type term does not match. */
final class lifted767 extends Strategy 
{ 
  TermReference u_360;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any term that is not a string fails here, which is how a type term is rejected.
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    // The first match binds u_360, and later matches succeed only on an equal string.
    if(u_360.value == null)
      u_360.value = term;
    else if(u_360.value != term && !u_360.value.match(term))
      return null;
    return term;
  }
}
