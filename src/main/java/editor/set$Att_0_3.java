/*
 * Runs on$Att_1_1 on the current term, passing a lifted70 object that carries the three term
 * arguments wrapped as TermReference values, together with the first argument's value; a null
 * result means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{ 
  
  public static set$Att_0_3 instance = new set$Att_0_3();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refFirst, IStrategoTerm refSecond, IStrategoTerm refThird)
  {
    TermReference first = new TermReference(refFirst);
    TermReference second = new TermReference(refSecond);
    TermReference third = new TermReference(refThird);
    // The trace frame pushed here is popped on both exits, with popOnFailure when the delegate
    // returns null.
    context.push("setAtt_0_3");
    
    lifted70 attributeSetter = new lifted70();
    attributeSetter.i_686 = second;
    attributeSetter.h_686 = first;
    attributeSetter.j_686 = third;
    term = on$Att_1_1.instance.invoke(context, term, attributeSetter, first.value);
    
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
