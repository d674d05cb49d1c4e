/*
 * Builds the output of an editor transformation command as a (file name, text) pair from a
 * five-element editor input tuple. The input first goes through webdsl_old_dm to get an AST.
 * Properties are then loaded and the application is found through get_source_dir and get_app.
 * weigh_and_derive_transformation derives a term from the AST and the application, which is
 * sugared, turned into boxes, rendered as text and rewritten bottom-up. The file name joins the
 * directory of subterm 3 with an application root and name read from that text, and failures after
 * the AST step are reported with a stack trace before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * The strategy holds no state of its own: every working value is a local of invoke, so the one
 * shared instance serves every call.
 */
public class editor_detect_transformation_0_0 extends Strategy 
{ 
  /**
   * Callers invoke this shared instance instead of creating new strategy objects.
   */
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  /**
   * Returns the (file, text) tuple on success or null on failure, following the strategy
   * convention that null means a failed rewrite, not an empty result.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name onto the trace stack; every exit below must pop it with
    // popOnSuccess or popOnFailure, or the trace read by the stack-trace primitive gets out of
    // step.
    context.push("editor_detect_transformation_0_0");
    // These values must outlive the nested blocks so the final tuple can read them; var_file stays
    // null unless the success path runs to its end.
    IStrategoTerm var_program = null;
    IStrategoTerm var_app = null;
    IStrategoTerm var_ast = null;
    IStrategoTerm var_cnt = null;
    IStrategoTerm var_path = null;
    IStrategoTerm var_file = null;
    IStrategoTerm var_input = null;
    IStrategoTerm var_restore = null;
    // editor input: a 5-tuple whose last two elements are the file path and the project path
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Subterm 3 later gives the output directory through dirname, and subterms 4 and 3 together
      // form the tuple passed to get_source_dir.
      var_path = term.getSubterm(3);
      var_program = term.getSubterm(4);
      // The untouched input is kept so it can be put back after steps that replace the current
      // term.
      var_input = term;
      // If webdsl_old_dm fails here, control falls straight to the final popOnFailure with no
      // stack-trace report, unlike failures further on.
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if(term != null)
      {
        var_ast = term;
        // The AST is kept in var_ast and the current term goes back to the input tuple, because
        // property loading works on the input, not on the AST.
        term = var_input;
        var_restore = var_input;
        // saved_term is what the failure report after block l2 prints, so it must hold the
        // original input tuple.
        IStrategoTerm saved_term = term;
        IStrategoTerm var_cur = null;
        IStrategoTerm var_sugared = null;
        IStrategoTerm pp_m3 = null;
        IStrategoTerm pp_mmt = null;
        IStrategoTerm pp_m3_custom = null;
        IStrategoTerm var_abox = null;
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
        // A failure here leaves term null, which skips everything inside block l2 and leads to the
        // report.
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        // Only break l1, taken at the very end of the success path, skips the failure report;
        // break l2, or falling out of the nesting when a step returns null, leads to it.
        l1:
        {
          l2:
          {
            if(term != null)
            {
              var_cur = term;
              // get_source_dir receives a fresh (subterm 4, subterm 3) tuple; its result becomes
              // the current term for get_app, while the loaded properties in var_cur are get_app's
              // term argument.
              term = termFactory.makeTuple(var_program, var_path);
              term = get_source_dir_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = get_app_0_1.instance.invoke(context, var_cur, term);
                if(term != null)
                {
                  var_app = term;
                  // debug prints the given term with the lifted strategy as its message and yields
                  // that term; the results are not used again, since the tuple built below
                  // replaces term.
                  term = debug_1_0.instance.invoke(context, var_ast, lifted1201.instance);
                  if(term != null)
                  {
                    term = debug_1_0.instance.invoke(context, var_app, lifted1202.instance);
                    if(term != null)
                    {
                      term = termFactory.makeTuple(var_ast, var_app);
                      // weigh_and_derive_transformation gets the (AST, app) pair as its current
                      // term and the same two values again as its term arguments.
                      term = weigh_and_derive_transformation_0_2.instance.invoke(context, term, var_ast, var_app);
                      if(term != null)
                      {
                        // try keeps the current term when lifted1203 fails, so this step cannot
                        // stop the pipeline by itself.
                        term = try_1_0.instance.invoke(context, term, lifted1203.instance);
                        if(term != null)
                        {
                          // The derived term is sugared in two passes, first with the AST as an
                          // extra argument and then on its own; the second result is what gets
                          // pretty-printed.
                          term = sugar_mmt_m3_0_1.instance.invoke(context, term, var_ast);
                          if(term != null)
                          {
                            term = sugar_mmt_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              var_sugared = term;
                              pp_m3 = editor_2.constM3PpAterm0;
                              pp_mmt = editor_2.constMmtPpAterm0;
                              pp_m3_custom = editor_2.constM3CustomPpAterm0;
                              // Four pretty-print tables in this order: m3, mmt, m3 custom, mmt
                              // custom, closed by the empty list; ast2abox takes the sugared term
                              // as its current term and this list as its argument.
                              term = termFactory.makeListCons(pp_m3, termFactory.makeListCons(pp_mmt, termFactory.makeListCons(pp_m3_custom, termFactory.makeListCons(editor_2.constMmtCustomPpAterm0, (IStrategoList)editor_2.constNil0))));
                              term = ast2abox_0_1.instance.invoke(context, var_sugared, term);
                              if(term != null)
                              {
                                var_abox = term;
                                // The box term is rendered to text with const4 as abox2text's term
                                // argument.
                                term = abox2text_0_1.instance.invoke(context, var_abox, editor_2.const4);
                                if(term != null)
                                {
                                  // lifted1204 is applied to every subterm from the leaves upward;
                                  // the result is both the returned content var_cnt and the input
                                  // for the root and name lookups below.
                                  term = bottomup_1_0.instance.invoke(context, term, lifted1204.instance);
                                  if(term != null)
                                  {
                                    var_cnt = term;
                                    var_text = term;
                                    // The directory part of subterm 3 becomes the first segment of
                                    // the output file name.
                                    term = dirname_0_0.instance.invoke(context, var_path);
                                    if(term != null)
                                    {
                                      // write to string: concatenate lists, keep strings, convert numbers, otherwise report
                                      IStrategoTerm before_concat = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        // Each alternative starts again from the value saved
                                        // before the previous attempt, because a failed call
                                        // returns null and would otherwise lose the term.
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
                                              // The head of the frame list is the current frame,
                                              // so tail() leaves only the callers. If the list is
                                              // missing, is not a list, or is empty,
                                              // nothing can be reported and the strategy breaks to
                                              // l2.
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              {
                                                break l2;
                                              }
                                              frames = ((IStrategoList)term).tail();
                                              frames_tail = frames;
                                              // report_failure gets the caller frames, message
                                              // const510 and the value that could not be made a
                                              // string; if it returns a term instead of failing,
                                              // that term goes on as the directory string.
                                              term = report_failure_0_2.instance.invoke(context, frames_tail, editor_2.const510, failed_term);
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
                                      // const6 is passed as both the pattern and the replacement
                                      // on the directory string, and the result becomes var_dir.
                                      term = string_replace_0_2.instance.invoke(context, dir_input, dir_pattern, editor_2.const6);
                                      if(term != null)
                                      {
                                        var_dir = term;
                                        // The root is looked up on the bottom-up text, not on the
                                        // app term; var_text_copy keeps that text for the name
                                        // lookup after term is overwritten.
                                        term = var_text;
                                        var_text_copy = var_text;
                                        term = webdsl_app_root_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          // Same conversion chain as for the directory, with the
                                          // same message const510 if no alternative gives a
                                          // string.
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
                                                  term = report_failure_0_2.instance.invoke(context, frames_tail, editor_2.const510, failed_term);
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
                                          // Occurrences of const6 in the root string are replaced
                                          // by const7 before it becomes the middle path segment.
                                          term = string_replace_0_2.instance.invoke(context, root_input, root_pattern, editor_2.const7);
                                          if(term != null)
                                          {
                                            var_root = term;
                                            term = var_text_copy;
                                            // The name lookup starts again from the bottom-up text
                                            // kept in var_text_copy.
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
                                                      term = report_failure_0_2.instance.invoke(context, frames_tail, editor_2.const510, failed_term);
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
                                              // Occurrences of const6 in the name string are
                                              // replaced by const511, and the result becomes the
                                              // third named path segment.
                                              term = string_replace_0_2.instance.invoke(context, name_input, name_pattern, editor_2.const511);
                                              if(term != null)
                                              {
                                                // Joins dir, const9, root, const9 and name, followed
                                                // by the elements of constCons0, into one string;
                                                // with directory D, separator S, root R and name N,
                                                // the result begins D S R S N.
                                                term = termFactory.makeListCons(var_dir, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(var_root, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons0)))));
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if(term != null)
                                                {
                                                  // The annotations are set to the empty list so the
                                                  // file name carries none, and break l1 then skips
                                                  // the failure report.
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
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Failure path: the original input tuple is reported with message const512 and the full
          // frame list, which, unlike the conversion reports, is not shortened with tail.
          term = saved_term;
          IStrategoTerm report_term = null;
          IStrategoTerm frame_names = null;
          IStrategoTerm report_input = null;
          report_term = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          // If no frame names can be obtained, the strategy fails without any report.
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          frame_names = term;
          report_input = report_term;
          // If report_with_failure returns a term, control goes on below with var_file still null,
          // so the check there still makes the strategy fail.
          term = report_with_failure_0_2.instance.invoke(context, report_input, editor_2.const512, frame_names);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // term goes back to the input; the check passes only after break l1, which is the sole
        // place var_file is set, and var_cnt is set earlier on that same path.
        term = var_restore;
        if(var_file != null && var_cnt != null)
        {
          // The result pairs the built file name with the post-processed text.
          term = termFactory.makeTuple(var_file, var_cnt);
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached when the input is not a five-element tuple, when webdsl_old_dm fails, or when the
    // failure report itself returned a term.
    context.popOnFailure();
    return null;
  }
}
