package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Keeps an attribute term of an object unless it is the attribute named k_686 (name(value)). */
final class lifted75 extends Strategy 
{ 
  TermReference k_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // SSL_get_constructor gives the constructor name of the attribute term. If it fails, the term
    // is dropped.
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound k_686 fails every term, not just the named one.
    if(name == null || k_686.value == null)
      return null;
    // Checks identity first, then does a structural match. Failing here is how the named attribute
    // is left out.
    if(k_686.value == name || k_686.value.match(name))
      return null;
    return term;
  }
}
