/*
 * Joins a list of strings into one tuple string. It puts const61 between the elements,
 * concatenates them, places const84 before that text and appends the strings in the constCons23
 * tail, then concatenates again. A failure at any step pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 

  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    IStrategoTerm result = null;
    IStrategoTerm elements = null;
    elements = term;
    // The input is expected to be a list of strings, since concat_strings fails on anything else.
    result = separate_by_0_1.instance.invoke(context, elements, editor_2.const61);
    if(result != null)
    {
      result = concat_strings_0_0.instance.invoke(context, result);
      if(result != null)
      {
        // The joined text becomes the middle element of a new list whose tail is the shared
        // constCons23 list, so the second concatenation adds the opening and closing pieces.
        result = factory.makeListCons(editor_2.const84, factory.makeListCons(result, (IStrategoList)editor_2.constCons23));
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
