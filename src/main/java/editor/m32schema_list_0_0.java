/*
 * Turns an m3 model into a list of schema pieces by running four strategies in a fixed order. Each
 * step gets the previous step's result, and the last one also gets the desugared model from before
 * annotation. If any step returns null, the whole strategy pops its frame and fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_list_0_0 extends Strategy 
{ 

  public static m32schema_list_0_0 instance = new m32schema_list_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("m32schema_list_0_0");
    IStrategoTerm result = null;
    IStrategoTerm desugared = null;
    result = desugar$M3_0_0.instance.invoke(context, term);
    if(result != null)
    {
      // The desugared term is saved because annotation and inlining change result, and
      // m3$Component2schema needs this earlier form as its second argument.
      desugared = result;
      result = annotate$Att$Source_0_0.instance.invoke(context, result);
      if(result != null)
      {
        result = inline$Sub$Types_0_0.instance.invoke(context, result);
        if(result != null)
        {
          result = m3$Component2schema_0_1.instance.invoke(context, result, desugared);
          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
