package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Binds e_445 to the child it is applied to (the first one, as one tries the children in order). */
final class lifted895 extends Strategy 
{ 
  TermReference e_445;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The first call binds e_445. Later calls succeed only on the same term or one it matches, and
    // fail otherwise.
    if(e_445.value == null)
      e_445.value = term;
    else if(e_445.value != term && !e_445.value.match(term))
      return null;
    return term;
  }
}
