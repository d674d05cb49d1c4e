/*
 * Binds the whole input to a reference and applies $M$M_1_0 with lifted937, which receives that
 * reference through a_461. The strategy that runs inside can therefore see the complete input
 * term. The call fails when $M$M_1_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    TermReference current = null;
    context.push("removeInverseProperties_0_0");
    current = new TermReference();
    // A new reference has no value yet, so this branch binds the input.
    if(current.value == null)
      current.value = term;
    else if(current.value != term && !current.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    lifted937 filter9 = new lifted937();
    filter9.a_461 = current;
    term = $M$M_1_0.instance.invoke(context, term, filter9);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
