/*
 * Tries four alternative rewrites of the input term in order and returns the first result that
 * succeeds, or null when all four fail. Each alternative is a separate lifted strategy passed to
 * on$Att_1_1 with the same scope. All four share the bound term through one TermReference stored
 * in their a_686 field. The frame pushed on entry is popped on both exits, so the context's stack
 * stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm original, 
    IStrategoTerm scope, 
    IStrategoTerm boundTerm)
  {
    TermReference boundTermRef = new TermReference(boundTerm);
    boolean intermediateSuccess;
    IStrategoTerm s;
    context.push("renameAtt_0_2");
    s = original;
    // each alternative starts again from the input term
    lifted30 s1 = new lifted30();
    s1.a_686 = boundTermRef;
    original = on$Att_1_1.instance.invoke(context, s, s1, scope);
    // A null result from on$Att_1_1 means failure, and s still holds the untouched input, so the
    // next alternative starts from the original term rather than a partial result.
    intermediateSuccess = original != null;
    if(!intermediateSuccess)
    {
      lifted32 s2 = new lifted32();
      s2.a_686 = boundTermRef;
      original = on$Att_1_1.instance.invoke(context, s, s2, scope);
      intermediateSuccess = original != null;
    }
    if(!intermediateSuccess)
    {
      lifted33 s3 = new lifted33();
      s3.a_686 = boundTermRef;
      original = on$Att_1_1.instance.invoke(context, s, s3, scope);
      intermediateSuccess = original != null;
    }
    if(!intermediateSuccess)
    {
      lifted54 s4 = new lifted54();
      s4.a_686 = boundTermRef;
      original = on$Att_1_1.instance.invoke(context, s, s4, scope);
      intermediateSuccess = original != null;
    }
    if(!intermediateSuccess)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return original;
  }
}
