package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Deletes the annotations named f_693 of one node, if it has any. */
final class lifted908 extends Strategy 
{ 
  TermReference f_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm node = term;
    // When delete_anno_0_1 fails, the node comes back unchanged, so this step never fails.
    term = delete_anno_0_1.instance.invoke(context, node, f_693.value);
    if(term == null)
      return node;
    return term;
  }
}
