/*
 * Returns subterm 1 of an application of editor_2._consAtt_3 and fails on any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm origterm1 = term;
    // A non-application term gets a null constructor here, so it goes to the else branch and
    // fails.
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons1 == editor_2._consAtt_3)
    {
    IStrategoTerm j_365 = null;
    j_365 = term.getSubterm(1);
    term = j_365;
    }
else
{
    if (cons1 != editor_2._consAtt_3)
    {
    // Only this failure path uses the context stack; the push is paired with an immediate
    // popOnFailure.
    context.push("attType_0_0");
    context.popOnFailure();
    return null;
    }
    IStrategoTerm k_365 = null;
    k_365 = term.getSubterm(1);
    term = k_365;
    }
    return term;
  }
}
