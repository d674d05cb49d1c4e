package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps a node for which the predicate, evaluated against that node, succeeds. */
final class lifted1116 extends Strategy 
{ 
  TermReference s_590;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The node is saved here because the evaluation below overwrites term.
    IStrategoTerm node = term;
    term = eval_0_1.instance.invoke(context, s_590.value, node);
    if(term == null)
      return null;
    // Only the predicate's success counts. Its value is discarded and the node is kept.
    return node;
  }
}
