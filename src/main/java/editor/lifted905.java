/*
 * Serves as the per-element test that lifted900, lifted902 and lifted904 pass to remove_all_1_0.
 * SSL_get_constructor reads the element's constructor name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Matches an annotation whose constructor is named z_692. */
final class lifted905 extends Strategy 
{ 
  TermReference z_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The test passes only when that name equals a bound z_692; an unbound z_692 always fails.
    if(name == null || z_692.value == null || (z_692.value != name && !z_692.value.match(name)))
      return null;
    return term;
  }
}
