package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Dynamic rule TempFilePool (const272), kept under the key constCons37 whatever the current term:
 * the temp files that are free for reuse. Fails where the rule is not defined.
 */
public class $Temp$File$Pool_0_0 extends Strategy
{
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    // The key is always constCons37, so the pool is shared whatever the current term.
    IStrategoTerm rule = context.lookupRule(((IStrategoString)editor_2.const272).stringValue(), editor_2.constCons37);
    if(rule != null)
    {
      // A defined rule whose body fails still fails here.
      term = aux_$Temp$File$Pool_0_1.instance.invoke(context, rule, term);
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
