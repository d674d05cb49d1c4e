package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The set of the empty list: the empty list. */
final class lifted892 extends Strategy 
{ 
  public static final lifted892 instance = new lifted892();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is ignored. The result is always the shared constant constNil0.
    return editor_2.constNil0;
  }
}
