/*
 * A stateless guard, shared through instance, that returns the very input object it received, so
 * it can act as a filter in a chain without building anything.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted985 extends Strategy 
{ 
  public final static lifted985 instance = new lifted985();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    // Fails on the empty string, passes every other term through
    if (term.getTermType() == IStrategoTerm.STRING) {
      // Non-string terms skip this check, so integers, lists and applications always pass.
      if ("".equals(((IStrategoString) term).stringValue())) {
        return null;
      }
    }
    // Restoring original changes nothing here, because term has not been reassigned.
    term = original;
    return term;
  }
}
