/*
 * Succeeds, returning the input unchanged, when get$Att$Ann_0_1 finds the annotation selected by
 * editor_2.const163. The lookup is repeated once on the saved input before failing with null, and
 * the annotation that was found is never returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Unique_0_0 extends Strategy 
{ 
  public static is$Unique_0_0 instance = new is$Unique_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isUnique_0_0");
    IStrategoTerm input = term;

    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const163);
    if(term == null )
    {
      term = input;
      term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const163);
      if(term == null )
      {
        context.popOnFailure();
        return null; 
      }
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
