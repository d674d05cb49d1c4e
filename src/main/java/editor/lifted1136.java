package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** One side of a Mul (right): the operand evaluated against the node. */
final class lifted1136 extends Strategy 
{ 
  TermReference b_588;
  TermReference o_696;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The incoming term is ignored. b_588 is evaluated with the node held in o_696.
    term = eval_0_1.instance.invoke(context, b_588.value, o_696.value);
    if(term == null)
      return null;
    return term;
  }
}
