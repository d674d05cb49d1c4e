/*
 * Returns the third element of a list with at least three elements, or else the third field of a
 * 3-tuple, checked in that order. Both checks run a second time before the strategy gives up, and
 * every partial list walk restores the input from backup. Anything else, including a shorter list
 * or a tuple of another size, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  public static thrd_0_0 instance = new thrd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm backup;
    backup = term;
    // Each tail step needs a non-empty list: for example, [a,b,c,d] becomes [b,c,d], then [c,d],
    // and head gives c.
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).tail();
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).tail();
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).head();
    return term;
    } else { 
    term=backup;
    }} else { 
    term=backup;
    }} else { 
    term=backup;
    }
    term=backup;
    // getSubterm(2) is the third field, since indexes start at zero.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    {term=term.getSubterm(2);
    return term;
    }
    else { term=backup;
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).tail();
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).tail();
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).head();
    return term;
    } else { 
    term=backup;
    }} else { 
    term=backup;
    }} else { 
    term=backup;
    }
    term=backup;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    {term=term.getSubterm(2);
    return term;
    }
    else { 
    // The frame is pushed only on failure, so success paths never touch the context stack.
    context.push("thrd_0_0");
    context.popOnFailure();
    return null;
    } } }}
