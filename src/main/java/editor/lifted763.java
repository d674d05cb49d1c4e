package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The address of the element at index i (the current term) below the address o_690. */
final class lifted763 extends Strategy 
{ 
  TermReference o_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Wraps the index first, because extend$A$Path takes the base address o_690 as its current
    // term and the step as its argument.
    term = context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, term);
    // For example, index 2 gives o_690 extended by AbbrIndexStep(2).
    term = extend$A$Path_0_1.instance.invoke(context, o_690.value, term);
    if(term == null)
      return null;
    return term;
  }
}
