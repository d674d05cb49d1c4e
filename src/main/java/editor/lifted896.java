package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Binds d_445 to the child it is applied to (the first one, as one tries the children in order). */
final class lifted896 extends Strategy 
{ 
  TermReference d_445;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The first call binds d_445. Later calls succeed only on the same term or one it matches, and
    // fail otherwise.
    if(d_445.value == null)
      d_445.value = term;
    else if(d_445.value != term && !d_445.value.match(term))
      return null;
    return term;
  }
}
