/*
 * Matches an MM term, filters the list held as its single argument with lifted882, and rebuilds MM
 * around the elements that are kept; any other input, or a failing filter, makes the strategy
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 
  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("removeAbstractTypes_0_0");
    IStrategoTerm elements = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        elements = term.getSubterm(0);
        term = elements;
        // filter_1_0 keeps the elements on which the given strategy succeeds, in their original
        // order, and fails when its subject is not a list.
        term = filter_1_0.instance.invoke(context, term, lifted882.instance);
        if(term != null)
        {
          // Rewraps the kept elements, e.g. MM([a, b, c]) with b rejected by lifted882 becomes
          // MM([a, c]).
          term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
