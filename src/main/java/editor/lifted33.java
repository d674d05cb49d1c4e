/*
 * Reads the current term's arguments with SSL_get_arguments and rebuilds them under a_686's name
 * with SSL_mkterm; e.g. old("v") with a_686 holding "new" becomes new("v").
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Renames an attribute term name(value) to a_686(value). */
final class lifted33 extends Strategy
{
  TermReference a_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // name#(args) -> a_686#(args)
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Fails when reading the arguments fails or a_686 is unset; otherwise SSL_mkterm's result is
    // returned unchanged.
    if(args == null || a_686.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{a_686.value, args});
  }
}
