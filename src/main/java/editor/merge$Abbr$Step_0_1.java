/*
 * Rebuilds an AbbrStep path node with a merged tail. The second subterm goes to merge_0_1 with the
 * same haystack, and the result is wrapped again with the untouched first subterm. Any term of
 * another shape makes the strategy fail by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hayStack_0_0)
  { 
    ITermFactory factory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
    IStrategoTerm step = null;
    IStrategoTerm rest = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor())
    { 
      step = term.getSubterm(0);
      rest = term.getSubterm(1);
      // merge the remainder of the path, then rebuild the abbreviated step around it
      term = merge_0_1.instance.invoke(context, rest, hayStack_0_0);
      // A failed merge of the tail drops through to popOnFailure, so a partly rebuilt node is
      // never returned.
      if(term != null)
      {
        term = factory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm[] { step, term });
        context.popOnSuccess();
        return term;
      }
    } 

    context.popOnFailure();
    return null;
  }
}
