/*
 * Calls err on the term with the fmt argument and then fails unconditionally, which gives callers
 * a single report-and-fail step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  // prints the message and then always fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm fmt) { 
    context.push("errf_0_1");
    boolean ok;
    ok = true;
    if(ok)
    {
      term = err_0_1.instance.invoke(context, term, fmt);
      ok = term != null;
    }
    // Reached whether err returned a term or null, so err's result never reaches the caller.
    context.popOnFailure();
    return null;
  }
}
