/*
 * Renders a term as text and wraps it. The text comes from the first of four conversions that
 * succeeds. Then each occurrence of editor_2.const6 is replaced by editor_2.const386, and the
 * result is concatenated after editor_2.const387 and before the elements of editor_2.constCons70.
 * The final string gets the annotations built from editor_2.constNil0. Each attempt saves the term
 * first, because a failed library call returns null and the next attempt needs the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted993 extends Strategy 
{ 
  public static final lifted993 instance = new lifted993();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Convert the term to a string, reporting a failure with the stack trace if that is not possible
    IStrategoTerm beforeConcat;
    beforeConcat = term;
    // This is tried first, so a list of strings is joined into one string.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      term = beforeConcat;
      IStrategoTerm beforeIsString;
      beforeIsString = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null) {
        term = beforeIsString;
        IStrategoTerm beforeInt;
        beforeInt = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeInt;
          IStrategoTerm beforeReal;
          beforeReal = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeReal;
            IStrategoTerm callerFrames;
            IStrategoTerm failedTerm; 
            IStrategoTerm frames; 
            failedTerm = term;
            // This is reached only when all four conversions fail; it fetches the frame names so
            // the report can name the calling strategies.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) return null;
            frames = term;
            // Dropping the head skips the current frame and leaves only the callers for
            // report_failure_0_2.
            term = ((IStrategoList)frames).tail(); 
            callerFrames = term;
            term = failedTerm;
            term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const385, term);
            if (term == null)
              return null;
          }
        }
      }
    }
    IStrategoTerm pattern; 
    IStrategoTerm text; 
    text = term;
    pattern = editor_2.const6;
    term = text;
    term = string_replace_0_2.instance.invoke(context, term, pattern, editor_2.const386);
    if (term == null)
      return null;
    // Builds the list that is concatenated: the prefix, the replaced text, and then the elements
    // of constCons70.
    term = termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons70)); 
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    return term;
  }
}
