package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Inserts c_696 before the location c_563 in the list that holds it (or at the end of c_563 itself); other nodes stay. */
final class lifted1079 extends Strategy 
{ 
  TermReference c_696;
  TermReference c_563;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm node = term;
    term = insert_before_0_2.instance.invoke(context, node, c_696.value, c_563.value);
    // If the insertion fails, the node comes back unchanged, so this strategy does not fail when
    // the insertion does.
    if(term == null)
      return node;
    return term;
  }
}
