package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule TopIndex (const255), which reset$Index_0_0 and get$Index_0_0 set under the key
 * constCons37: the current top index. Fails if it is not set.
 */
public class $Top$Index_0_0 extends Strategy
{
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TopIndex_0_0");
    // The key is always constCons37, so there is one top index whatever the current term.
    IStrategoTerm stored = context.lookupRule(((IStrategoString)editor_2.const255).stringValue(), editor_2.constCons37);
    if(stored != null)
    {
      // A set rule whose body fails still fails here.
      term = aux_$Top$Index_0_1.instance.invoke(context, stored, term);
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
