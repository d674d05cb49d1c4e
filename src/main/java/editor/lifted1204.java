/*
 * Returns a string input unchanged. Any other input is passed to concat_strings_0_0, so a list of
 * strings is joined into one string, and null is returned when neither applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

@SuppressWarnings("all")
final class lifted1204 extends Strategy 
{ 
  public static final lifted1204 instance = new lifted1204();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm j_408 = null;
    j_408 = term;
    term = is_string_0_0.instance.invoke(context, j_408);
    if (term == null) {
        // Uses the saved j_408, because term is null once is_string_0_0 has failed.
        term = concat_strings_0_0.instance.invoke(context, j_408);
        if (term == null) {
          return null;
        }
    }
    return term;
  }
}
