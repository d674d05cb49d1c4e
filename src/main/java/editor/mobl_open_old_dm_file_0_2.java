/*
 * Opens the file whose name mobl_old_dm_name_0_1 derives from name, using the given mode, and
 * returns the stream that fopen produces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class mobl_open_old_dm_file_0_2 extends Strategy
{ 
  public static mobl_open_old_dm_file_0_2 instance = new mobl_open_old_dm_file_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode, IStrategoTerm name)
  { 
    ITermFactory factory = context.getFactory();
    context.push("mobl_open_old_dm_file_0_2");
    term = mobl_old_dm_name_0_1.instance.invoke(context, term, name);
    if(term != null) 
    { 
      // fopen_0_0 expects a (file name, mode) tuple.
      term = factory.makeTuple(new IStrategoTerm[]{term, mode});
      IStrategoTerm fileAndMode = term;
      term = fopen_0_0.instance.invoke(context, term);
      if(term != null) 
      { 
        context.popOnSuccess();
        return term; 
      } 
      term = fileAndMode;
      IStrategoTerm unopened = null;
      unopened = term;
      // When the open fails, the tuple is passed to errf_0_1 with editor_2.const32, and any term
      // errf returns becomes the result in place of a stream.
      term = errf_0_1.instance.invoke(context, unopened, editor_2.const32);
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
