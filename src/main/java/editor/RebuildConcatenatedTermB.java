/*
 * Follows the same steps as RebuildConcatenatedTerm. It takes a term's constructor and arguments,
 * requires exactly one argument, and concatenates that argument with the elements of
 * editor_2.constCons6. It then rebuilds the term around the resulting string. Any other arity, or
 * a failed concatenation, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class RebuildConcatenatedTermB extends Strategy 
{
  public static final RebuildConcatenatedTermB instance = new RebuildConcatenatedTermB();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		  ITermFactory factory = context.getFactory();
		  IStrategoTerm constructor = null;
		  IStrategoTerm arguments = null;
		  IStrategoTerm original = null;
		  IStrategoTerm head = null;
		  IStrategoTerm tail = null;
		  IStrategoTerm annotations = null;
		  IStrategoTerm concatenated = null;
		  IStrategoTerm newArguments = null;
		 
constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term, }

);
arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term, }

);
 original = term;
term = arguments;


// expects exactly one argument, which is concatenated to a single string
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
{
	 head = ((IStrategoList)term).head();
tail = ((IStrategoList)term).tail();
 // The argument list's annotations are saved so the rebuilt list keeps them.
 annotations = term.getAnnotations();
term = head;
term = factory.makeListCons(term, (IStrategoList)editor_2.constCons6);
term = concat_strings_0_0.instance.invoke(context, term);

if(term != null) {concatenated = term;
term = tail;

if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
{
// The tail is already the empty list here, so checkTail becomes the end of the one-element list.
IStrategoList checkTail = Term.checkListTail(term);
if(checkTail != null)
{
term = factory.makeListCons(concatenated, checkTail);
term = factory.annotateTerm(term, Term.checkListAnnos(factory, annotations));
newArguments = term;
term = original;



// For C(s) the result is C(t), where t is s joined with constCons6's elements; for C() or C(a, b)
// the strategy has already failed above.
term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, newArguments }

);
if(term != null) return term;
}
}
}
}
return null;
	  
	 
 }
}
