/*
 * Runs the attribute rename strategy on the input with the same four arguments and returns its
 * result, or null when that rename fails. The argument order is kept: the new name reference comes
 * before the old one, followed by sub and type.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm original, 
    IStrategoTerm new_result_ref, 
    IStrategoTerm old_result_ref, 
    IStrategoTerm sub, 
    IStrategoTerm type)
  {
    boolean intermediateSuccess;
    context.push("rename_attribute_migration_0_4");
    original = rename$Att_0_4.instance.invoke(context, original, new_result_ref, 
      old_result_ref, 
      sub, 
      type);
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
