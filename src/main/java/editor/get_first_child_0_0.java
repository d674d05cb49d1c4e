/*
 * Returns a direct child of the input by running SRTS_one with a capture strategy that is handed a
 * TermReference. The term that SRTS_one rebuilds is discarded, and only the value left in the
 * reference is returned. If SRTS_one fails or leaves the reference empty, the same is tried with
 * lifted896 and a fresh reference, and a second failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("get_first_child_0_0");
    IStrategoTerm original = term;
    TermReference child = new TermReference();
    lifted895 capture = new lifted895();
    capture.e_445 = child;
    term = SRTS_one.instance.invoke(context, term, capture);
    // A null captured value counts as failure even when SRTS_one succeeded.
    if(term == null || child.value == null)
    {
      term = original;
      TermReference fallbackChild = new TermReference();
      lifted896 fallbackCapture = new lifted896();
      fallbackCapture.d_445 = fallbackChild;
      term = SRTS_one.instance.invoke(context, term, fallbackCapture);
      if(term == null || fallbackChild.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fallbackChild.value;
    }
    else
    {
      term = child.value;
    }
    context.popOnSuccess();
    return term;
  }   
}
