/*
 * Produces one schema string: it builds the piece list through m32schema_list_0_0, inserts
 * const359 between neighbouring pieces and concatenates the result. A failure in any step pops the
 * frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class m32schema_string_0_0 extends Strategy 
{ 

  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("m32schema_string_0_0");
    IStrategoTerm result = null;
    IStrategoTerm schemaList = null;
    result = m32schema_list_0_0.instance.invoke(context, term);
    if(result != null)
    {
      schemaList = result;
      // interleave puts the separator only between elements, so a list of three pieces becomes
      // five strings before concatenation.
      result = interleave_0_1.instance.invoke(context, schemaList, editor_2.const359);
      if(result != null)
      {
        result = concat_strings_0_0.instance.invoke(context, result);
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
