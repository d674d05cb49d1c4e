/*
 * Gets the constructor name of the term through the SSL_get_constructor primitive and succeeds
 * when it matches the value in a_691.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Accepts an annotation whose constructor is named a_691, whatever its arguments. */
final class lifted781 extends Strategy 
{ 
  TermReference a_691;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A null from the primitive or an unbound a_691 means failure. Only the name counts, so arity
    // and arguments play no part.
    if(name == null || a_691.value == null || (a_691.value != name && !a_691.value.match(name)))
      return null;
    return term;
  }
}
