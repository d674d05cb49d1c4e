package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Matches an annotation whose constructor is named w_692, such as the address annotation of a model node. */
final class lifted898 extends Strategy 
{ 
  TermReference w_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A null constructor name fails the match below.
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound w_692 fails instead of binding. The name is compared by identity first, then by
    // match.
    if(name == null || w_692.value == null || (w_692.value != name && !w_692.value.match(name)))
      return null;
    return term;
  }
}
