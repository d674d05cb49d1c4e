package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Dynamic rule CfwProcesses (const496), kept under the key constCons37 whatever the current term:
 * the children started by conditionalForkAndWait that are not waited for yet. Fails where the rule is
 * not defined.
 */
public class $Cfw$Processes_0_0 extends Strategy
{
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    // The key is always constCons37, never the current term, so every caller sees the same value;
    // the current term only goes to the rule body.
    IStrategoTerm rule = context.lookupRule(((IStrategoString)editor_2.const496).stringValue(), editor_2.constCons37);
    if(rule != null)
    {
      // A defined rule whose body fails still makes this strategy fail.
      term = aux_$Cfw$Processes_0_1.instance.invoke(context, rule, term);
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
