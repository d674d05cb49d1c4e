/*
 * Logs the input term through log_0_3, using the level in editor_2.constCritical0, a fixed
 * editor_2 argument and the message reference's value, then hands the log result to exit_0_0. It
 * returns null if logging fails or exit_0_0 yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalTwo extends Strategy 
{ 
	TermReference message;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm level = null;
		IStrategoTerm current = null;
		current = term;
		level = editor_2.constCritical0;
		current = term;
		// message must be non-null before invoke; its value is read only at this point.
		term = log_0_3.instance.invoke(context, current, level, editor_2.const215, message.value);
		if(term != null)
		{
			term = exit_0_0.instance.invoke(context, term);
			if(term != null) return term;
		}
		return null;
	}
}
