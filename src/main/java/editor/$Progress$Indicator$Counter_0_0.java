package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Dynamic rule ProgressIndicatorCounter (const267), kept under the key constCons37 whatever the
 * current term: the number of steps since the progress indicator last printed. Fails where the rule
 * is not defined.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy
{
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    // The lookup key is the fixed constCons37, so there is a single counter whatever the current
    // term; the current term only goes to the rule body.
    IStrategoTerm rule = context.lookupRule(((IStrategoString)editor_2.const267).stringValue(), editor_2.constCons37);
    if(rule != null)
    {
      // A defined rule whose body fails still fails here.
      term = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, rule, term);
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
