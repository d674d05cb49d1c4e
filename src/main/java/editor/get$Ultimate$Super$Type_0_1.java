package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Recurses through super types; it never fails, returning the input itself when the input has no
 * super type, the super type cannot be found in the model, or a deeper step fails.
 */
public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm model) {
    context.push("getUltimateSuperType_0_1");
    final IStrategoTerm input = term;
    // Follow the super type chain; a type without a resolvable super type is the ultimate one.
    term = type$Super_0_0.instance.invoke(context, term);
    // The model is the term passed to getType and the super type name is its argument, so lookup
    // runs against the model.
    if (term == null || (term = get$Type_0_1.instance.invoke(context, model, term)) == null
        || (term = invoke(context, term, model)) == null) {
      term = input;
    }
    context.popOnSuccess();
    return term;
  }
}
