/*
 * Runs an integrity check on the application found for a five-element editor input and returns a
 * (file name, check text) pair. Properties are loaded from the input, the application is found
 * through get_source_dir and get_app, and integritycheck on that application gives the content.
 * The file name joins the directory of subterm 3 with an application root and name read from that
 * content, using the same conversion and replacement steps as editor_detect_transformation_0_0.
 * After the shape check, any failing step leads to a stack-trace report and then to failure.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * The shared instance below is how callers reach this strategy; all working values are locals of
 * invoke.
 */
public class editor_integrity_check_0_0 extends Strategy 
{ 
  public static editor_integrity_check_0_0 instance = new editor_integrity_check_0_0();

  /**
   * Returns the tuple, or null for failure. With no AST step, the first call that can fail after
   * the shape check is webdsl_load_properties, and its failure is reported.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Trace entry; each return below pops it with popOnSuccess or popOnFailure.
    context.push("editor_integrity_check_0_0");
    IStrategoTerm var_program = null;
    IStrategoTerm var_cnt = null;
    IStrategoTerm var_path = null;
    IStrategoTerm var_file = null;
    IStrategoTerm var_input = null;
    // editor input: a 5-tuple whose last two elements are the file path and the project path
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Subterm 3 gives the output directory and, together with subterm 4, forms the tuple for
      // get_source_dir.
      var_path = term.getSubterm(3);
      var_program = term.getSubterm(4);
      var_input = term;
      // Kept for the failure report, which prints the original input tuple.
      IStrategoTerm saved_term = term;
      IStrategoTerm var_app = null;
      IStrategoTerm var_cur = null;
      IStrategoTerm var_dir = null;
      IStrategoTerm var_text = null;
      IStrategoTerm dir_pattern = null;
      IStrategoTerm dir_string = null;
      IStrategoTerm dir_input = null;
      IStrategoTerm var_root = null;
      IStrategoTerm var_text_copy = null;
      IStrategoTerm root_pattern = null;
      IStrategoTerm root_string = null;
      IStrategoTerm root_input = null;
      IStrategoTerm name_pattern = null;
      IStrategoTerm name_string = null;
      IStrategoTerm name_input = null;
      // A null result here skips everything inside block l2 and goes straight to the report.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // break l1 means success and bypasses the report; break l2, or falling out of the nesting,
      // means a step failed.
      l1:
      {
        l2:
        {
          if(term != null)
          {
            var_cur = term;
            term = termFactory.makeTuple(var_program, var_path);
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // get_app takes the source directory as its current term and the loaded properties
              // as its term argument.
              term = get_app_0_1.instance.invoke(context, var_cur, term);
              if(term != null)
              {
                var_app = term;
                // integritycheck runs on the application term, not on the input; its result is
                // both the returned content and the input for the root and name lookups.
                term = integritycheck_0_0.instance.invoke(context, var_app);
                if(term != null)
                {
                  var_cnt = term;
                  var_text = term;
                  // The directory part of subterm 3 becomes the first segment of the output file
                  // name.
                  term = dirname_0_0.instance.invoke(context, var_path);
                  if(term != null)
                  {
                    // write to string: concatenate lists, keep strings, convert numbers, otherwise report
                    IStrategoTerm before_concat = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      // Each conversion is tried on the saved value, since a failed call leaves
                      // null in term.
                      term = before_concat;
                      IStrategoTerm before_is_string = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = before_is_string;
                        IStrategoTerm before_int = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = before_int;
                          IStrategoTerm before_real = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = before_real;
                            IStrategoTerm failed_term = null;
                            IStrategoTerm frames = null;
                            IStrategoTerm frames_tail = null;
                            failed_term = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            {
                              break l2;
                            }
                            frames = ((IStrategoList)term).tail();
                            frames_tail = frames;
                            // When no conversion works, the caller frames, message const520 and
                            // the failed value go to report_failure; a non-null return from it
                            // carries on as the directory string.
                            term = report_failure_0_2.instance.invoke(context, frames_tail, editor_2.const520, failed_term);
                            if(term == null)
                            {
                              break l2;
                            }
                          }
                        }
                      }
                    }
                    dir_string = term;
                    dir_pattern = editor_2.const6;
                    dir_input = dir_string;
                    // const6 is passed as both the pattern and the replacement, and the result
                    // becomes var_dir.
                    term = string_replace_0_2.instance.invoke(context, dir_input, dir_pattern, editor_2.const6);
                    if(term != null)
                    {
                      var_dir = term;
                      term = var_text;
                      var_text_copy = var_text;
                      // The root lookup reads the integrity-check content; var_text_copy keeps
                      // that content for the name lookup.
                      term = webdsl_app_root_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        IStrategoTerm root_before_concat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = root_before_concat;
                          IStrategoTerm root_before_is_string = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = root_before_is_string;
                            IStrategoTerm root_before_int = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = root_before_int;
                              IStrategoTerm root_before_real = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = root_before_real;
                                IStrategoTerm failed_term = null;
                                IStrategoTerm frames = null;
                                IStrategoTerm frames_tail = null;
                                failed_term = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break l2;
                                }
                                frames = ((IStrategoList)term).tail();
                                frames_tail = frames;
                                term = report_failure_0_2.instance.invoke(context, frames_tail, editor_2.const520, failed_term);
                                if(term == null)
                                {
                                  break l2;
                                }
                              }
                            }
                          }
                        }
                        root_string = term;
                        root_pattern = editor_2.const6;
                        root_input = root_string;
                        // Occurrences of const6 in the root string are replaced by const7.
                        term = string_replace_0_2.instance.invoke(context, root_input, root_pattern, editor_2.const7);
                        if(term != null)
                        {
                          var_root = term;
                          term = var_text_copy;
                          // The name lookup starts again from the saved content.
                          term = webdsl_app_name_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm name_before_concat = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = name_before_concat;
                              IStrategoTerm name_before_is_string = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = name_before_is_string;
                                IStrategoTerm name_before_int = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = name_before_int;
                                  IStrategoTerm name_before_real = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = name_before_real;
                                    IStrategoTerm failed_term = null;
                                    IStrategoTerm frames = null;
                                    IStrategoTerm frames_tail = null;
                                    failed_term = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    {
                                      break l2;
                                    }
                                    frames = ((IStrategoList)term).tail();
                                    frames_tail = frames;
                                    term = report_failure_0_2.instance.invoke(context, frames_tail, editor_2.const520, failed_term);
                                    if(term == null)
                                    {
                                      break l2;
                                    }
                                  }
                                }
                              }
                            }
                            name_string = term;
                            name_pattern = editor_2.const6;
                            name_input = name_string;
                            // Occurrences of const6 in the name string are replaced by const511.
                            term = string_replace_0_2.instance.invoke(context, name_input, name_pattern, editor_2.const511);
                            if(term != null)
                            {
                              // Joins dir, const9, root, const9 and name, followed by the elements
                              // of constCons79 (constCons0 in the transformation command), into a
                              // single string.
                              term = termFactory.makeListCons(var_dir, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(var_root, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons79)))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // The annotations are replaced by the empty list, then break l1
                                // skips the report.
                                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                var_file = term;
                                break l1;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Failure path: the original input is reported with message const522 and the full frame
        // list.
        term = saved_term;
        IStrategoTerm report_term = null;
        IStrategoTerm frame_names = null;
        IStrategoTerm report_input = null;
        report_term = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // Without frame names, the strategy fails with no report.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        frame_names = term;
        report_input = report_term;
        term = report_with_failure_0_2.instance.invoke(context, report_input, editor_2.const522, frame_names);
        // A non-null report result still ends in failure below, since var_file is never set on
        // this path.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = var_input;
      // Only the break l1 path sets var_file, and var_cnt is set earlier on that path, so this
      // pairs the file name with the check content.
      if(var_file != null && var_cnt != null)
      {
        term = termFactory.makeTuple(var_file, var_cnt);
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for input that is not a five-element tuple, or after a failure report that returned
    // a term.
    context.popOnFailure();
    return null;
  }
}
