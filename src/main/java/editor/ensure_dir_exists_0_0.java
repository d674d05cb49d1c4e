/*
 * Succeeds with what file_exists returns for the input path when that check passes; otherwise it
 * restores the input and returns the result of mkdir on it, failing with null only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("ensure_dir_exists_0_0");
    // Kept because a failed file_exists leaves term null, and mkdir must be given the input path,
    // not that null.
    final IStrategoTerm original = term;
    boolean ok = true && true;
    if(ok)
    {
      term = file_exists_0_0.instance.invoke(context, term);
      ok = term != null;
    }
    if(ok)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      // the directory does not exist yet, so create it
      term = original;
      ok = true;
      if(ok)
      {
        term = mkdir_0_0.instance.invoke(context, term);
        ok = term != null;
      }
      if(ok)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
