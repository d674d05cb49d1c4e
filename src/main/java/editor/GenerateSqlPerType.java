/*
 * Adapts generate$Sql$Per$Type_1_1 to a one-argument strategy. It forwards the stored strategy and
 * typeRef's current value, and returns the result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlPerType extends Strategy 
{ 
  TermReference typeRef;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, strategy, typeRef.value);
    if(term == null) return null;
    return term;
  }
}
