/*
 * Runs type$Name_0_0 on the input term and hands its result to value$To$String_0_1, with
 * editor_2.const2 as the extra term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The name of a type as an SQL string. */
final class lifted580 extends Strategy
{
  public static lifted580 instance = new lifted580();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = type$Name_0_0.instance.invoke(context, term);
    // If the name lookup fails, the whole strategy fails before any string conversion runs.
    if(term == null)
      return null;
    return value$To$String_0_1.instance.invoke(context, term, editor_2.const2);
  }
}
