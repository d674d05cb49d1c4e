package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** One side of a Neq (right): the operand evaluated against the node. */
final class lifted1120 extends Strategy 
{ 
  TermReference z_589;
  TermReference o_696;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The incoming term is ignored. z_589 is evaluated with the node held in o_696.
    term = eval_0_1.instance.invoke(context, z_589.value, o_696.value);
    if(term == null)
      return null;
    return term;
  }
}
