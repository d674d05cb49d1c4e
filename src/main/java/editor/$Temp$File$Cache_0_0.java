package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Dynamic rule TempFileCache (const270), keyed by process id: the (key, file) entries of the cached
 * temp files of that process. Fails where the rule is not defined.
 */
public class $Temp$File$Cache_0_0 extends Strategy
{
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFileCache_0_0");
    // The current term, the process id, is both the lookup key and the value passed twice to the
    // rule body.
    IStrategoTerm rule = context.lookupRule(((IStrategoString)editor_2.const270).stringValue(), term);
    if(rule != null)
    {
      term = aux_$Temp$File$Cache_0_2.instance.invoke(context, rule, term, term);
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
