/*
 * Applies transform$At_1_1 with the given strategy once for each element of ls, front to back,
 * passing each step's result into the next through recursion on the tail. An empty ls returns the
 * input unchanged; a non-list ls or any failing step fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm ls) {
    context.push("transformAtEach_1_1");
    IStrategoTerm original;
    original = term;
    term = ls;
    // Base case: an empty ls ends the recursion and keeps the current term.
    if(term.getTermType() == IStrategoTerm.LIST && (((IStrategoList)term).isEmpty()))
    {term=original;
    }
    else
    {IStrategoTerm head=null, rest=null;
    term = ls;
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {head=((IStrategoList)term).head();
    rest=((IStrategoList)term).tail();
    // For example, with ls = [e1, e2] the term is transformed at e1, that result at e2, and the
    // empty tail then returns it.
    term = transform$At_1_1.instance.invoke(context,original, strategy, head);
    if(term != null){
    term = transform$At$Each_1_1.instance.invoke(context,term, strategy, rest);
    if(term == null)
    {context.popOnFailure();
    return null;
    }
    }
    else { context.popOnFailure();
    return null;
    } } else { 
    context.popOnFailure();
    return null;
    } }
    context.popOnSuccess();
    return term;
    }}
