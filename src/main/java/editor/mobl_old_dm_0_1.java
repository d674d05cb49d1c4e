/*
 * Opens a stored model file chosen by name, reads one term from it, closes the stream and returns
 * the desugared model. Failures to open, read or close are passed to errf_0_1 with their own
 * message constants.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class mobl_old_dm_0_1 extends Strategy
{ 
  public static mobl_old_dm_0_1 instance = new mobl_old_dm_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  { 
    context.push("mobl_old_dm_0_1");
    IStrategoTerm model = null;
    IStrategoTerm stream = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeOpen = term;
    IStrategoTerm opened = null;
    IStrategoTerm openInput = null;
    openInput = term;
    // The file is opened with the mode editor_2.const33 and the given name through
    // mobl_open_old_dm_file_0_2.
    term = mobl_open_old_dm_file_0_2.instance.invoke(context, openInput, editor_2.const33, name);
    readDone: 
    { 
      readFailed: 
      { 
        if(term != null) 
        { 
          opened = term;
          stream = term;
          term = opened;
          IStrategoTerm beforeRead = term;
          term = read_from_stream_0_0.instance.invoke(context, term);
          // When the read fails, the unread stream term goes to errf_0_1 with editor_2.const34. If
          // errf succeeds, its result is used as the model.
          if(term == null) 
          { 
            term = beforeRead;
            IStrategoTerm unread = null;
            unread = term;
            term = errf_0_1.instance.invoke(context, unread, editor_2.const34);
            if(term == null) 
            { 
              break readFailed; 
            } 
          } 
          model = term;
          // Closing the stream is done only after a read, or after errf has handled a failed read.
          // If fclose fails, control drops to the error path below, with model already set.
          term = fclose_0_0.instance.invoke(context, stream);
          if(term != null) 
          { 
            break readDone; } 
        } 
      } 
      // Covers a failed open, an errf failure after a read, and a failed close. errf_0_1 receives
      // the original input term and editor_2.const35.
      term = beforeOpen;
      IStrategoTerm unopened = null;
      unopened = term;
      term = errf_0_1.instance.invoke(context, unopened, editor_2.const35);
      if(term == null) 
      { 
        context.popOnFailure();
        return null; } } 
    term = input;
    // model stays null when the open failed, so in that case the strategy fails here even if errf
    // succeeded.
    if(model != null) 
    { 
      term = desugar$M3_0_0.instance.invoke(context, model);
      if(term != null) 
      { 
        context.popOnSuccess();
        return term; } }
    context.popOnFailure();
    return null;
  }
}
