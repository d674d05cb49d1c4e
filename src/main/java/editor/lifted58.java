package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Matches an attribute name(value) of an object whose name is b_686, binding p_138 to the whole attribute. */
final class lifted58 extends Strategy 
{ 
  TermReference b_686;
  TermReference p_138;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Only one-argument terms whose constructor equals b_686 pass. An unbound b_686 fails rather
    // than being bound here.
    if(name == null || term.getSubtermCount() != 1 || b_686.value == null || (b_686.value != name && !b_686.value.match(name)))
      return null;
    // The first match binds p_138, and any later term must match that same attribute or fail.
    if(p_138.value == null)
      p_138.value = term;
    else if(p_138.value != term && !p_138.value.match(term))
      return null;
    return term;
  }
}
