/*
 * Writes one log entry at severity editor_2.constCritical0 and then calls exit_0_0 on the log
 * result. If either call fails, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogAndExit2 extends Strategy 
{ 
  TermReference messageRef;


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		  IStrategoTerm logged = null;
		  IStrategoTerm current = null;
		  IStrategoTerm severity = null;
		 current = term;
severity = editor_2.constCritical0;
logged = current;

  	// editor_2.const242 is the message argument, and messageRef supplies the logged term.
  	// messageRef must be assigned before invoke, because its value is read unconditionally.
  	term = log_0_3.instance.invoke(context, logged, severity, editor_2.const242, messageRef.value);
  	if(term == null) return null;
  	term = exit_0_0.instance.invoke(context, term);
  	if(term == null) return null;
  	return term;
  	
  }
}
