/*
 * Splits a term with exactly one argument into its constructor t and that argument x. It then
 * binds f_333 to t and g_333 to x, or checks them against earlier bindings, and returns the input
 * unchanged on success.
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
 * binding f_333 to t and g_333 to x.
 */
final class lifted722 extends Strategy 
{ 
  TermReference f_333;
  TermReference g_333;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Foo(a) passes this check, while Foo() and Foo(a, b) fail here.
    if(t == null || arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty()
        || !((IStrategoList)arguments).tail().isEmpty())
      return null;
    IStrategoTerm x = ((IStrategoList)arguments).head();
    // Each reference is bound on first use and compared afterwards. After Foo(a), a call with
    // Foo(b) fails and Foo(a) still passes. If f_333 binds but g_333 then mismatches, f_333 keeps
    // its new value.
    if(f_333.value == null)
      f_333.value = t;
    else if(f_333.value != t && !f_333.value.match(t))
      return null;
    if(g_333.value == null)
      g_333.value = x;
    else if(g_333.value != x && !g_333.value.match(x))
      return null;
    return term;
  }
}
