package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Matches a type name (a string) and binds it to s_359; a type term does not match. */
final class lifted770 extends Strategy 
{ 
  TermReference s_359;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any term that is not a string fails here, which is how a type term is rejected.
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    // The first match binds s_359, and later matches succeed only on an equal string.
    if(s_359.value == null)
      s_359.value = term;
    else if(s_359.value != term && !s_359.value.match(term))
      return null;
    return term;
  }
}
