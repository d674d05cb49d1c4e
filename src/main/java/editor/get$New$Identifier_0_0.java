/*
 * Builds a new identifier string out of randomly chosen characters, without using the current
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{ 
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("getNewIdentifier_0_0");
    
    IStrategoTerm result = null;
    // Builds a list from editor_2.const469 whose elements come from calls to
    // get$Random$Hexa$Char_0_0, and implode_string then turns those character codes into one
    // string.
    result = copy_1_0.instance.invoke(context, editor_2.const469, get$Random$Hexa$Char_0_0.instance);
    do {
      if(result == null)
        break;
      result = implode_string_0_0.instance.invoke(context, result);
      if(result == null)
        break;
    } while(false);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
