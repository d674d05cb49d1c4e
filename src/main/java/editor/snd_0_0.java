/*
 * Returns the second element of its input: the second item of a list with at least two items, or
 * the second component of a 2-tuple. For example [a, b, c] gives b and (x, y) gives y, while [a],
 * (x, y, z) or any other term fail with null. After a miss on both shapes, the same two checks run
 * once more before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
  
  public static snd_0_0 instance = new snd_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm originalTerm = term;
    IStrategoTerm second = null;
    
    // second element of a list with at least two elements
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
    {
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // A one-element list has an empty tail and falls through to the tuple test, which then also
      // misses.
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) 
      {
        second = ((IStrategoList)tail).head();
        term = second;
        return term;
      }
    }
    term = originalTerm;
    IStrategoTerm tupleTerm = term;
    IStrategoTerm tupleSecond = null;
    
    // second component of a pair
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      tupleSecond = term.getSubterm(1);
      term = tupleSecond;
    } 
    else 
    {
      term = tupleTerm;
      IStrategoTerm retryTerm = term;
      IStrategoTerm retrySecond = null;
      
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
      {
        IStrategoTerm retryTail = ((IStrategoList)term).tail();
        if(retryTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)retryTail).isEmpty()) 
        {
          retrySecond = ((IStrategoList)retryTail).head();
          term = retrySecond;
          return term;
        }
      }
      term = retryTerm;
      IStrategoTerm retryTupleSecond = null;
      
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
      {
        // The trace frame is pushed only on this failure exit and popped at once; success paths do
        // not touch the context stack.
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
      }
      retryTupleSecond = term.getSubterm(1);
      term = retryTupleSecond;
    }
  
    return term;
  }
}
