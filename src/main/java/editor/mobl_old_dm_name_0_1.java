/*
 * Builds a file name string from the name argument. The input term is ignored.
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

public class mobl_old_dm_name_0_1 extends Strategy
{ 
  public static mobl_old_dm_name_0_1 instance = new mobl_old_dm_name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  { 
    ITermFactory factory = context.getFactory();
    context.push("mobl_old_dm_name_0_1");
    IStrategoTerm separator = null;
    IStrategoTerm nameString = null;
    IStrategoTerm replaceInput = null;
    term = name;
    // Convert the name to a string
    IStrategoTerm beforeConcat = term;
    // The first converter that succeeds supplies the string. For example, a list of strings is
    // joined, a string passes through unchanged, and an int or a real is formatted.
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      term = beforeConcat;
      IStrategoTerm beforeIsString = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      { 
        term = beforeIsString;
        IStrategoTerm beforeIntToString = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeIntToString;
          IStrategoTerm beforeRealToString = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeRealToString;
            IStrategoTerm failed = null;
            IStrategoTerm callers = null;
            IStrategoTerm frames = null;
            failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            // Fails when the frame-name primitive does not return a non-empty list, because the
            // tail taken next needs at least one element.
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
            { 
              context.popOnFailure();
              return null; 
            } 
            // The head frame name is dropped, and the remaining names are reported with
            // editor_2.const28 together with the term that could not be converted.
            callers = ((IStrategoList)term).tail();
            frames = callers;
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const28, failed);
            if(term == null) 
            { 
              context.popOnFailure();
              return null; 
            } 
          } 
        } 
      } 
    } 
    nameString = term;
    separator = editor_2.const6;
    replaceInput = nameString;
    // Every occurrence of editor_2.const6 in the name string is replaced by editor_2.const29.
    term = string_replace_0_2.instance.invoke(context, replaceInput, separator, editor_2.const29);
    if(term != null) 
    { 
      // editor_2.const31, the rewritten name and the list editor_2.constCons4 are concatenated in
      // that order into one string.
      term = factory.makeListCons(editor_2.const31, factory.makeListCons(term, (IStrategoList)editor_2.constCons4));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null) 
      { 
        // The annotations of the result are set from editor_2.constNil0.
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
        context.popOnSuccess();
        return term; } }
    context.popOnFailure();
    return null;
  }
}
