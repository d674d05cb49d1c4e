/*
 * Takes apart a one-argument term into its constructor t and its argument x. It binds c_333 and
 * d_333 to them, or requires them to equal existing bindings, and returns the term itself.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Matches a term of exactly one argument, t#([x]) (a one-element tuple has the constructor ""),
 * binding c_333 to t and d_333 to x.
 */
final class lifted723 extends Strategy 
{ 
  TermReference c_333;
  TermReference d_333;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Only a term with a single argument passes; Bar(x) is accepted, Bar() and Bar(x, y) are not.
    if(t == null || arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty()
        || !((IStrategoList)arguments).tail().isEmpty())
      return null;
    IStrategoTerm x = ((IStrategoList)arguments).head();
    // First use binds and later uses compare; c_333 is settled before d_333 is checked, so a
    // mismatch on d_333 leaves c_333 already bound.
    if(c_333.value == null)
      c_333.value = t;
    else if(c_333.value != t && !c_333.value.match(t))
      return null;
    if(d_333.value == null)
      d_333.value = x;
    else if(d_333.value != x && !d_333.value.match(x))
      return null;
    return term;
  }
}
