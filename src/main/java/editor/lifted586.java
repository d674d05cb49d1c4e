/*
 * Reads the constructor name of an object and compares it with o_287. On a match it rebuilds the
 * object with the same arguments under y_688, and on a mismatch it returns the object untouched.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/** Changes the type of an object of type o_287 to y_688; other objects stay as they are. */
final class lifted586 extends Strategy
{
  TermReference o_287;
  TermReference y_688;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = get_constructor_0_0.instance.invoke(context, term);
    // Both references must be bound. An unbound one fails the call instead of leaving the object
    // alone.
    if(name == null || o_287.value == null || y_688.value == null)
      return null;
    if(!o_287.value.match(name))
      return term;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{y_688.value, args});
  }
}
