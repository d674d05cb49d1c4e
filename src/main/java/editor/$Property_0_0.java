package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule Property (rule name const276): the value set for the current term as key,
 * answered by the rule body that goes with the stored rule id (aux_$Property_0_1 for the app
 * roots that webdsl_load_properties_0_0 sets, aux_$Property_0_2 for the (id, value) pairs that
 * read_properties_file_0_0 sets). Fails where no rule is set for the key.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm key = term;
    // Here the current term itself is the lookup key, unlike the rules kept under constCons37.
    term = context.lookupRule(((IStrategoString)editor_2.const276).stringValue(), key);
    if(term != null)
    {
      IStrategoTerm stored = term;
      // The body for app roots is tried first. Only when it fails is the stored rule read as an
      // (id, value) pair, with the key passed twice.
      term = aux_$Property_0_1.instance.invoke(context, stored, key);
      if(term == null)
        term = aux_$Property_0_2.instance.invoke(context, stored, key, key);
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
