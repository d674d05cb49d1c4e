/*
 * Adapts generate$Plural$Sql$Single$Att_1_4 to a one-argument strategy, forwarding the stored
 * strategy and the values of the three references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlSingleAtt extends Strategy 
{
  TermReference firstRef;
  TermReference secondRef;
  TermReference lastRef;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		 IStrategoTerm input = null;
		
		 input = term;
// The input is passed both as the current term and as the third term argument, between secondRef
// and lastRef.
term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, strategy, firstRef.value, secondRef.value, term, lastRef.value);
  if(term == null) return null;
  return term;
 }
}
