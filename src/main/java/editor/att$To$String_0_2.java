/*
 * Converts the attributes with atts$To$String_0_2, using the term arguments z_423 and a_424, then
 * keeps only the first resulting element through getfirst with the identity strategy. An empty
 * converted list, or a failure in either step, fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z_423, IStrategoTerm a_424)
  {
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, z_423, a_424);
    if(term == null) { context.popOnFailure(); return null; }
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
