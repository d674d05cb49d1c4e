/*
 * Filters the model with filter_1_0 after get$Att$Ann_0_1 has found the attribute in it, using a
 * lifted predicate that holds the attribute reference. The lookup only acts as a guard: its result
 * is discarded and filtering starts again from the saved model. The first attempt uses lifted783;
 * if the guard or that filter fails, the guard is repeated and lifted784 is tried, and if both
 * fail the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAttribute) {
    // Wrapped so both lifted predicates can read the same attribute through their c_691 field.
    TermReference attribute = new TermReference(refAttribute);
    IStrategoTerm model = null;
    context.push("removeAttAnn_0_1");
    model = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attribute.value);
    if(term != null)
    {
      term = model;
      lifted783 filter1 = new lifted783();
      filter1.c_691 = attribute;
      term = filter_1_0.instance.invoke(context, term, filter1);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = model;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attribute.value);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = model;
    lifted784 filter2 = new lifted784();
    filter2.c_691 = attribute;
    term = filter_1_0.instance.invoke(context, term, filter2);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
