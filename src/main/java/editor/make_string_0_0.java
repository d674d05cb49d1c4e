/*
 * Converts a term to a string term after removing its annotations. The checks run in order: a
 * string is returned unchanged, an integer is formatted with int_to_string and a real with
 * real_to_string. Any other term fails, with the frame popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 

  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("make_string_0_0");
    // Annotations are stripped first, so even an input that is already a string comes back without
    // them.
    IStrategoTerm stripped = rm_annotations_0_0.instance.invoke(context, term);
    if(stripped != null)
    {
      IStrategoTerm result = is_string_0_0.instance.invoke(context, stripped);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
      // This is reached only when the stripped term is not a string. Integers are tried before
      // reals.
      result = int_to_string_0_0.instance.invoke(context, stripped);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
      result = real_to_string_0_0.instance.invoke(context, stripped);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }

}
