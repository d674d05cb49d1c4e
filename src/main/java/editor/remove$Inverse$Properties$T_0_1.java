/*
 * Binds the input term to a new reference and passes it, together with the argument reference, to
 * lifted941. lifted941 is the third strategy argument of $Type_3_0, and the first two are
 * identity. The result of $Type_3_0 is returned, or null if it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refArgument) {
    TermReference argument = new TermReference(refArgument);
    TermReference current = null;
    context.push("removeInversePropertiesT_0_1");
    current = new TermReference();
    // The new reference starts with no value, so the input is bound here; the match branch applies
    // only to a reference that already holds a value.
    if(current.value == null)
      current.value = term;
    else if(current.value != term && !current.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    lifted941 filter10 = new lifted941();
    filter10.c_461 = current;
    filter10.b_461 = argument;
    term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, filter10);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
