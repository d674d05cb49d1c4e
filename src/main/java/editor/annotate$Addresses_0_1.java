/*
 * Annotates a term with an address by delegating to annotate$Constructor$Addresses$No$Ext_0_2,
 * passing editor_2.constAPath0 as the annotation's constructor and b_356 as its only argument, and
 * fails whenever that call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b_356)
  { 
    context.push("annotateAddresses_0_1");
    IStrategoTerm d_356 = null;

    d_356 = term;
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, d_356, editor_2.constAPath0, b_356);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
