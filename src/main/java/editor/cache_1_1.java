package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * <s> key, remembered under the cache name: dynamic rule Cache (const141) with key (name, key)
 * and value (const142, result); a remembered result is given without applying s again.
 */
public class cache_1_1 extends Strategy
{
  public static cache_1_1 instance = new cache_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("cache_1_1");
    // The key pairs the cache name with the term, so one term has separate results under different
    // names.
    IStrategoTerm key = termFactory.makeTuple(name, term);
    IStrategoTerm result = context.lookupRule(((IStrategoString)editor_2.const141).stringValue(), key);
    if(result != null)
      result = aux_$Cache_0_3.instance.invoke(context, result, name, term, key);
    if(result == null)
    {
      result = s.invoke(context, term);
      if(result != null)
        dr_set_rule_0_3.instance.invoke(context, result, editor_2.const141, key, termFactory.makeTuple(editor_2.const142, result));
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
