package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Evaluates the rest of a step against one node of the first part's result. */
final class lifted1111 extends Strategy 
{ 
  TermReference c_592;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The expression c_592 is the current term and the node is the term argument. Failure
    // propagates.
    term = eval_0_1.instance.invoke(context, c_592.value, term);
    if(term == null)
      return null;
    return term;
  }
}
