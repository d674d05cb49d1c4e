/*
 * Returns the second argument of the input term, read from the list that the SSL_get_arguments
 * primitive gives. For example, f(a, b, c) yields [a, b, c], whose tail [b, c] has head b. Terms
 * with fewer than two arguments fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      // Needs a non-empty tail, meaning at least two arguments; a single argument leaves the tail
      // empty.
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)rest).head();
      }
    }
    term = original;
    IStrategoTerm fallbackArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(fallbackArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)fallbackArguments).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)fallbackArguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)rest).head();
      }
    }
    // The frame is pushed only on this failure path and popped at once, so successful calls leave
    // the context stack untouched.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }   
}
