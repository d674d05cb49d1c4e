/*
 * Expects a pair whose parts bind or match firstRef and secondRef, reporting through errf_0_1 with
 * editor_2.const357 otherwise. The second part is run through desugar$M3_0_0 then
 * add$Source$Annotations_0_0, and mmt2sql_0_1 is applied to the first part with that result as its
 * argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class PairSourceTransformer extends Strategy 
{ 
  TermReference firstRef; 
  TermReference secondRef; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    IStrategoTerm original;
    original = current;
    // Stays false unless the input is a 2-tuple and both parts agree with any existing bindings.
    boolean matched = false;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
    {
      if(firstRef.value == null)
      {
        firstRef.value = current.getSubterm(0);
        matched = true;
      }
      else if(firstRef.value == current.getSubterm(0) || firstRef.value.match(current.getSubterm(0)))
      {
        matched = true;
      }
      if(matched)
      {
        // Checked only after the first part matched, so a mismatch in the first leaves secondRef
        // untouched.
        if(secondRef.value == null)
        {
          secondRef.value = current.getSubterm(1);
        }
        else if(secondRef.value != current.getSubterm(1) && !secondRef.value.match(current.getSubterm(1)))
        {
          matched = false;
        }
      }
    }
    if(!matched)
    {
      // not a matching pair: report an error for the original term
      current = errf_0_1.instance.invoke(context, original, editor_2.const357);
      if(current == null)
      {
        return null;
      }
    }
    // If errf_0_1 succeeded on a mismatch, work goes on with whatever the references already hold;
    // an unbound one fails here.
    if(!(firstRef.value != null))
    {
      return null;
    }
    current = firstRef.value;
    IStrategoTerm first = current;
    if(!(secondRef.value != null))
    {
      return null;
    }
    current = secondRef.value;
    current = desugar$M3_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    current = add$Source$Annotations_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    // The first element (the mmt) is the input and the processed second part (the m3) the model.
    current = mmt2sql_0_1.instance.invoke(context, first, current);
    if(current == null)
    {
      return null;
    }
    return current;
  }
}
