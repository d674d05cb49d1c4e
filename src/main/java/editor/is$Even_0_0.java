/*
 * Tests whether the input is even. It pairs the input with editor_2.const264 and asks mod_0_0 for
 * the remainder. Success returns the remainder term itself, the integer 0, not the input; a
 * non-zero or failed remainder returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory factory = context.getFactory();
    context.push("isEven_0_0");
    IStrategoTerm input = term;
    term = factory.makeTuple(term, editor_2.const264);
    term = mod_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) term).intValue() )
    {
      context.popOnSuccess();
      return term;
    }
    // The second attempt starts again from the saved input and makes the same call, so its outcome
    // is the same as the first.
    term = input;
    term = factory.makeTuple(term, editor_2.const264);
    term = mod_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) term).intValue() )
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null; 
  }
}
