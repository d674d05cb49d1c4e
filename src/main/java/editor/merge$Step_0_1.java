/*
 * Rebuilds a Step path node with a merged tail. The second subterm is passed to merge_0_1 with the
 * same haystack, and the first subterm is kept as it was. Any non-Step term fails with null, which
 * lets merge_0_1 try its next case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hayStack_0_0)
  { 
    ITermFactory factory = context.getFactory();
    context.push("mergeStep_0_1");
    IStrategoTerm step = null;
    IStrategoTerm rest = null;
    // For Step(a, Step(b, x)) where x is neither Step nor AbbrStep, the recursion reaches x and
    // the result is Step(a, Step(b, Step(x, hay))).
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    { 
      step = term.getSubterm(0);
      rest = term.getSubterm(1);
      // merge the remainder of the path, then rebuild the step around it
      term = merge_0_1.instance.invoke(context, rest, hayStack_0_0);
      if(term != null)
      {
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { step, term });
        context.popOnSuccess();
        return term;
      }
    } 

    context.popOnFailure();
    return null;
  }
}
