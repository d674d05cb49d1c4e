/*
 * Extracts a name from an attribute term. For an application of editor_2._consAtt_3 whose subterm
 * 0 is an application of editor_2._consName_1, it returns that inner term's subterm 0; any other
 * term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm origterm1 = term;
    // Strings, lists and tuples get a null constructor here, so they match neither block and go
    // straight to failure.
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons1 == editor_2._consAtt_3)
    {
    IStrategoTerm arg621 = term.getSubterm(0);
    IStrategoConstructor cons2 = arg621.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)arg621).getConstructor() : null;
    if (cons2 == editor_2._consName_1)
    {
    IStrategoTerm h_365 = null;
    h_365 = arg621.getSubterm(0);
    term = h_365;
    // The success paths return without pushing onto the context stack.
    return term;
    }
	    // Restores the input after the inner Name check fails, so the next block tests the
	    // original term.
	    term = origterm1;
    }
    if (cons1 == editor_2._consAtt_3)
    {
    IStrategoTerm arg624 = term.getSubterm(0);
    IStrategoConstructor cons3 = arg624.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)arg624).getConstructor() : null;
    if (cons3 == editor_2._consName_1)
    {
    IStrategoTerm i_365 = null;
    i_365 = arg624.getSubterm(0);
    term = i_365;
    return term;
    }
    }
    // The frame is pushed only on the failure path and popped at once, so the push and pop stay
    // balanced.
    context.push("attName_0_0");
    context.popOnFailure();
    return null;
  }
}
