/*
 * Acts as the catch-all case of merge: it wraps whatever term it gets as the first child of a new
 * Step whose second child is the haystack, so it never fails and never touches the context stack.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm hayStack_0_0)
  { 
    ITermFactory factory = context.getFactory();
    term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { term, hayStack_0_0 });
    return term;
  }
}
