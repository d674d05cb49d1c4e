/*
 * Builds a tuple whose first element comes from col$Name_0_1 with p_505's value. Its second
 * element comes from att$Type_0_0 chained into suitable$Key$Length$Braced_0_0. Any failing step
 * fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted995 extends Strategy 
{ 
  TermReference p_505;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm original;
    original = term;
    term = col$Name_0_1.instance.invoke(context, term, p_505.value); 
    if (term == null)
      return null;
    name = term; 
    // Resets to the original input, because the second chain must start from it and not from the
    // name.
    term = original;
    term = att$Type_0_0.instance.invoke(context, term); 
    if (term == null)
      return null;
    term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term); 
    if (term == null)
      return null;
    term = termFactory.makeTuple(name, 
                                 term);
    return term;
  }
}
