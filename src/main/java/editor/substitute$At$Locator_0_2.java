/*
 * Runs at$Locator_1_1 on the input term with the given locator and a lifted1075 strategy object
 * that carries the replacement. It returns that call's result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacementRef) {
  // The replacement term is wrapped in a TermReference and stored in the replacement field of the
  // lifted1075 object before that object is handed to at$Locator_1_1.
  TermReference replacement = new TermReference(replacementRef);

  context.push("substituteAtLocator_0_2");
  lifted1075 substitution = new lifted1075();
  substitution.replacement = replacement;
  term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
  if (term == null) {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
}

}
