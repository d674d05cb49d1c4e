/*
 * Adapts get$Column$Name_0_1 to a one-argument strategy. It passes nameRef's current value as the
 * term argument and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GetColumnName extends Strategy 
{ 
  TermReference nameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		  
		 	term = get$Column$Name_0_1.instance.invoke(context, term, nameRef.value);
		   if(term==null) return null;
		   return term;
}
}
