/*
 * Reads the annotation selected by editor_2.const152 and succeeds, returning the input, if
 * $Max$Card_1_0 accepts it with lifted787 or else with lifted788. A missing annotation, or a
 * rejection by both, makes it fail, and is$Plural_0_0 is built on that failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Singular_0_0 extends Strategy 
{ 
  public static is$Singular_0_0 instance = new is$Singular_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isSingular_0_0");
    IStrategoTerm input = term;

    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const152);
    if(term != null)
    {
      term = $Max$Card_1_0.instance.invoke(context, term, lifted787.instance);
      if(term != null )
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    // The second try reloads the annotation from the saved input, because after a failed first try
    // term is null.
    term = input;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const152);
    if(term != null)
    {
      term = $Max$Card_1_0.instance.invoke(context, term, lifted788.instance);
      if(term != null )
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null; 
  }
}
