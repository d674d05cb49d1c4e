/*
 * Checks the term kind and then the constructor, and pops the context's trace frame on both the
 * matching and the failing path, so each push here is balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, with the term unchanged, only on a ModelDatabase(db, cache, x).
 */
public class is$Model$Database_0_0 extends Strategy
{
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isModelDatabase_0_0");
    // The kind test comes first so that the cast to IStrategoAppl only happens on application
    // terms; a list or tuple fails instead of throwing.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
