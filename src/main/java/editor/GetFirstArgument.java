/*
 * Returns the only argument of a one-argument term whose constructor matches constructorRef, and
 * fails otherwise. For example, F(a) yields a, while F() and F(a, b) fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class GetFirstArgument extends Strategy 
{
  TermReference constructorRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		  IStrategoTerm constructor = null;
		  IStrategoTerm arguments = null;
		  IStrategoTerm first = null;
		  IStrategoTerm rest = null;
		 
constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term, }

);
// An unbound reference is bound to this constructor, and the binding stays in the caller's shared
// reference. Later calls with the same reference therefore accept only an equal constructor.
if(constructorRef.value == null) constructorRef.value = constructor;
else if(constructorRef.value != constructor && !constructorRef.value.match(constructor)) return null;

arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term, }

);

// only terms with exactly one argument match
if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
{
	 first = ((IStrategoList)arguments).head();

rest = ((IStrategoList)arguments).tail();



if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
{
term = first;

return term;
}
}
return null;
	 
 }
}
