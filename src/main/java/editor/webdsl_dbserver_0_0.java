/*
 * Returns the $Property_0_0 result for key const544, or the constant const545 when that lookup
 * fails. It never returns null, and it ignores the input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("webdsl_dbserver_0_0");
    
    term = editor_2.const544;
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = editor_2.const545;
    }
    context.popOnSuccess();
    return term;
  }
}
