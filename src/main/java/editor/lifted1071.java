/*
 * Applies detection$Removal$To$Regular$Removal_0_0 to the current term through try_1_0. The term
 * comes back rewritten when that strategy succeeds and unchanged when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1071 extends Strategy 
{ 
  public static final lifted1071 instance = new lifted1071();
  
  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if(term == null) return null;
    return term;
  }
}
