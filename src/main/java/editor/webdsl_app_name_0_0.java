package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The application name: the value of property const546 of the loaded properties file, whatever
 * the input term; fails when it is not set.
 */
public class webdsl_app_name_0_0 extends Strategy 
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("webdsl_app_name_0_0");
    // The input term is never read, so every input gives the same name or fails alike.
    term = $Property_0_0.instance.invoke(context, editor_2.const546);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
