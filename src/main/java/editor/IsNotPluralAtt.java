/*
 * Negates is$Plural$Att_0_0: it fails where that check succeeds and otherwise returns the input
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class IsNotPluralAtt extends Strategy 
{
  public static final IsNotPluralAtt instance = new IsNotPluralAtt();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		 IStrategoTerm original = null;
		
		 // The input is kept because a failed check leaves term null.
		 original = term;
term = is$Plural$Att_0_0.instance.invoke(context, term);

if(term != null) {term = null;return term;}term = original;
return term;
 }
}
