/*
 * Applies lifted1027 to the input through try_1_0, passing type and new_result to it as references
 * in the j_694 and k_694 fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm original, 
    IStrategoTerm type, 
    IStrategoTerm new_result)
  {
    TermReference type_ref = new TermReference(type);
    TermReference new_result_ref = new TermReference(new_result);
    boolean intermediateSuccess;
    context.push("rename_type_migration_0_2");
    lifted1027 s1 = new lifted1027();
    s1.j_694 = type_ref;
    s1.k_694 = new_result_ref;
    // try_1_0 returns the input unchanged when lifted1027 fails, so an inapplicable rename does
    // not fail this strategy.
    original = try_1_0.instance.invoke(context, original, s1);
    intermediateSuccess = (original != null) ? true : false;
    if(!intermediateSuccess)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return original;
  }
}
