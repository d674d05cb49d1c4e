/*
 * Looks up a value on the input term with get$Att$Ann$Value under the fixed key editor_2.const434
 * and converts it with collation2schema. If either step fails, the untouched input goes to
 * default$Collation instead, and the strategy fails only when that fallback fails as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m3Collation2schema_0_0");
    // Kept because term is overwritten by the lookup, so the fallback must start from the input as
    // given.
    IStrategoTerm var_original = term;
    IStrategoTerm var_node = null;

    var_node = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, var_node, editor_2.const434);
    if(term != null)
    {
      term = collation2schema_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // Each return pops the frame pushed on entry, on success or failure.
        context.popOnSuccess();
        return term;
      }
    }
    // fall back to the default collation of the original term
    term = default$Collation_0_0.instance.invoke(context, var_original);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }

}
