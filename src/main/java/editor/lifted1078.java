package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Matches the element to remove: the located node itself, told apart by its identifier annotation. */
final class lifted1078 extends Strategy 
{ 
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The first term seen binds the target. A later term passes only if it is the same term or
    // matches it.
    if(target.value == null)
      target.value = term;
    else if(target.value != term && !target.value.match(term))
      return null;
    return term;
  }
}
