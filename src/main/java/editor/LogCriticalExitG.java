/*
 * Logs the input at severity constCritical0 through log_0_3, passing const215 and the message
 * field's value. It then passes the log result to exit_0_0, which is reached only if logging
 * succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalExitG extends Strategy 
{ 
  TermReference message;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm input = null;
    IStrategoTerm severity = null;
    IStrategoTerm logged = null;
    input=term;
    severity = editor_2.constCritical0;
    logged=input;
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const215, message.value);
    // On a null log result the strategy fails here instead of exiting.
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term; 
  } 
}
