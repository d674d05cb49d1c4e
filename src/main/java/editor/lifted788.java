package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Matches the cardinality 1 written as a string, the form annotation values read from text have. */
final class lifted788 extends Strategy 
{ 
  public static final lifted788 instance = new lifted788();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The text is compared exactly, so "01", " 1" and an int 1 all fail here.
    if(term.getTermType() == IStrategoTerm.STRING && "1".equals(((IStrategoString)term).stringValue()))
      return term;
    return null;
  }
}
