/*
 * Keeps a term whose constructor name, taken through the SSL_get_constructor primitive, differs
 * from the value in c_691, and drops it otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Keeps an annotation unless its constructor is named c_691. */
final class lifted784 extends Strategy 
{ 
  TermReference c_691;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // With c_691 unbound, or with no name returned, every term is rejected.
    if(name == null || c_691.value == null)
      return null;
    // A reference-equal or matching name means the term is c_691's constructor and must be
    // filtered out.
    if(c_691.value == name || c_691.value.match(name))
      return null;
    return term;
  }
}
