/*
 * Derives a directory from a pair. Each tuple element is turned into a string: the left one is
 * passed through string_replace_0_2 with editor_2.const6 mapped to itself, and in the right one
 * editor_2.const6 is replaced by editor_2.const37. The pieces are joined as left, editor_2.const9,
 * right, and dirname_0_0 takes the directory part of the result. Each element is converted by the
 * first of concat_strings_0_0, is_string_0_0, int_to_string_0_0 and real_to_string_0_0 that
 * succeeds; if none does, a failure is reported with the call stack. The computation is tried once
 * inside Block0 and, if any step fails, repeated on the original input, where each failure returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    context.push("get_source_dir_0_0");
    IStrategoTerm original = term;
    Block0:
    {
      // Only a tuple of exactly two elements is accepted; other input skips to the retry, which
      // rejects it too.
      if((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        // Turn the left part into a string, reporting a failure if that is not possible
        term = concat_strings_0_0.instance.invoke(context, left);
        // Each fallback runs only if the one before it failed; concat_strings_0_0 comes first, so
        // a list of strings such as ["a", "b"] becomes "ab".
        if(term == null)
        {
          term = is_string_0_0.instance.invoke(context, left);
          if(term == null)
          {
            // Example: an integer 7 becomes the string "7" here.
            term = int_to_string_0_0.instance.invoke(context, left);
            if(term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, left);
              if(term == null)
              {
                // The frame names are needed for the report; a null, non-list or empty result
                // leaves Block0 without reporting.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", left, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {
                  break Block0;
                }
                // Passes all frame names except the first, together with editor_2.const36 and the
                // element that could not be converted, to report_failure_0_2; a null from it also
                // leaves Block0.
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const36, left);
                if(term == null)
                {
                  break Block0;
                }
              }
            }
          }
        }
        // A newline (const6) in the left part, which starts the string quotation, stays as it is;
        // this step still fails if the input is not accepted.
        IStrategoTerm leftString = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
        // leftString is kept apart because term is reused to convert the right element; a null
        // here leaves Block0.
        if(leftString != null)
        {
          // Same conversion for the right part
          term = concat_strings_0_0.instance.invoke(context, right);
          if(term == null)
          {
            term = is_string_0_0.instance.invoke(context, right);
            if(term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, right);
              if(term == null)
              {
                term = real_to_string_0_0.instance.invoke(context, right);
                if(term == null)
                {
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", right, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    break Block0;
                  }
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const36, right);
                  if(term == null)
                  {
                    break Block0;
                  }
                }
              }
            }
          }
          // A newline in the right part gets the indentation of its place in the quotation
          // (const37) before the parts are joined.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
          if(term != null)
          {
            // Builds the three-element list [leftString, editor_2.const9, rightString], ending in
            // editor_2.constNil0, for concat_strings_0_0 to join in that order.
            term = factory.makeListCons(leftString, factory.makeListCons(editor_2.const9, factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // The joined string's annotations are replaced through Term.checkListAnnos with
              // editor_2.constNil0 before dirname_0_0 runs.
              term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
              // Example: if the joined string were "src/pages/main.app", dirname_0_0 would give
              // "src/pages".
              term = dirname_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached after any failure inside Block0. The same steps run again from the original input,
    // but now each failure pops the frame and returns null instead of retrying.
    term = original;
    if((term.getTermType() != IStrategoTerm.TUPLE) || (term.getSubtermCount() != 2))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm left = term.getSubterm(0);
    IStrategoTerm right = term.getSubterm(1);
    term = concat_strings_0_0.instance.invoke(context, left);
    if(term == null)
    {
      term = is_string_0_0.instance.invoke(context, left);
      if(term == null)
      {
        term = int_to_string_0_0.instance.invoke(context, left);
        if(term == null)
        {
          term = real_to_string_0_0.instance.invoke(context, left);
          if(term == null)
          {
            // Here a missing or empty frame list fails the strategy outright rather than leaving a
            // block.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", left, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const36, left);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm leftString = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
    if(leftString == null)
    {
      context.popOnFailure();
      return null;
    }
    term = concat_strings_0_0.instance.invoke(context, right);
    if(term == null)
    {
      term = is_string_0_0.instance.invoke(context, right);
      if(term == null)
      {
        term = int_to_string_0_0.instance.invoke(context, right);
        if(term == null)
        {
          term = real_to_string_0_0.instance.invoke(context, right);
          if(term == null)
          {
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", right, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const36, right);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // Same replacement as in Block0: editor_2.const6 in the right string becomes editor_2.const37.
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(leftString, factory.makeListCons(editor_2.const9, factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    // Final step of the retry; its result is the strategy's result.
    term = dirname_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }   
}
