package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The weight bound that set$Weight$Bound stored last: dynamic rule
 * TransformationDetectionWeightBound (const477) under the key constCons37, whatever the current
 * term. Fails where no bound is set.
 */
public class get$Weight$Bound_0_0 extends Strategy
{
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getWeightBound_0_0");
    // The key is fixed, so there is one bound in scope, never one per term.
    IStrategoTerm rule = context.lookupRule(((IStrategoString)editor_2.const477).stringValue(), editor_2.constCons37);
    if(rule != null)
    {
      // The rule's value goes through aux_$Transformation$Detection$Weight$Bound_0_1 with the
      // current term. Its result is what is returned.
      term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, rule, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
