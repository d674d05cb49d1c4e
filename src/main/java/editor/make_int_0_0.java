/*
 * Converts a term to an integer term after removing its annotations. An integer is returned as it
 * is; otherwise the term is parsed with string_to_int. A string that does not parse, or any other
 * kind of term, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 

  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("make_int_0_0");
    IStrategoTerm stripped = rm_annotations_0_0.instance.invoke(context, term);
    if(stripped != null)
    {
      // is_int returns its argument on success, so an integer input comes back only stripped of
      // annotations.
      IStrategoTerm result = is_int_0_0.instance.invoke(context, stripped);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
      result = string_to_int_0_0.instance.invoke(context, stripped);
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
