/*
 * Reads the annotation selected by editor_2.const151 from the input. It succeeds, returning the
 * input, if $Min$Card_1_0 accepts that annotation with lifted785, or failing that with lifted786.
 * Without the annotation both tries fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isOptional_0_0");
    IStrategoTerm input = term;

    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const151);
    if(term != null)
    {
      term = $Min$Card_1_0.instance.invoke(context, term, lifted785.instance);
      if(term != null )
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    // Each try does its own annotation lookup from the saved input, because a failed first try
    // leaves term set to null.
    term = input;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const151);
    if(term != null)
    {
      term = $Min$Card_1_0.instance.invoke(context, term, lifted786.instance);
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
