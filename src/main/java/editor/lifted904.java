package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

/** Drops from an annotation list every annotation whose constructor is named z_692. */
final class lifted904 extends Strategy 
{ 
  TermReference z_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The matcher shares the z_692 reference, so the name is read when matching and not copied
    // here.
    lifted905 named = new lifted905();
    named.z_692 = z_692;
    term = remove_all_1_0.instance.invoke(context, term, named);
    if(term == null)
      return null;
    return term;
  }
}
