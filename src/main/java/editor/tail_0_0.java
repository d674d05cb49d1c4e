/*
 * Returns the tail of a non-empty list, running the same test twice before failing; an empty list
 * or a non-list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm backup;
    backup = term;
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).tail();
    return term;
    }
    else { term=backup;
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {term=((IStrategoList)term).tail();
    return term;
    }
    else { 
    // The frame is pushed only on this failure path, so successful returns leave the context stack
    // untouched.
    context.push("tail_0_0");
    context.popOnFailure();
    return null;
    } }
    }}
