/*
 * Succeeds when get$Att$Ann_0_1 finds the annotation selected by editor_2.const254 on the input,
 * returning the input unchanged, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isIndexed_0_0");
    IStrategoTerm input = term;

    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const254);
    if(term != null)
    {
      // The annotation that was found is dropped, so callers get back the attribute itself.
      term = input;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null; 
  }
}
