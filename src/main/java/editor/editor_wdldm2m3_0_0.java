/*
 * Derives an output file name for an application and returns it paired with the application term,
 * starting from a five-element tuple whose fourth and fifth subterms are a path and a module name.
 * Properties loaded from the whole tuple and the source directory resolved from (modname, path)
 * feed get_app_0_1, whose result is kept as app. The directory of path and app's root and name are
 * coerced to strings, rewritten by string_replace and concatenated with editor_2 constants. When a
 * step fails, a failure message with the input and stack frames is reported and the strategy
 * fails; otherwise it returns (fileName, app).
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
 * Without instance fields, one instance can be shared by all callers.
 */
public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  /**
   * Singleton used by callers to invoke the strategy.
   */
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  /**
   * A null return means failure. context.push on entry is matched by exactly one popOnSuccess or
   * popOnFailure on every return path.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm modname = null;
    IStrategoTerm app = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // Input that is not a five-subterm tuple fails immediately and is not reported.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      modname = term.getSubterm(4);
      // term is reused for each intermediate value, so the tuple is saved for the report and the
      // final step.
      input = term;
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // break success leaves with fileName set; break failure, or a null result falling out of the
      // nested ifs, reaches the report after the failure block.
      success:
      {
        failure:
        {
          if(term != null)
          {
            // Saved because get_app_0_1 needs both the properties and the source directory that
            // term is about to hold.
            IStrategoTerm properties = term;
            term = factory.makeTuple(modname, path);
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, properties, term);
              if(term != null)
              {
                // app is needed three more times: for the root, for the name and as the result's
                // second element.
                app = term;
                // Applied to path so that app, still referenced by term's last value, is kept
                // intact.
                term = dirname_0_0.instance.invoke(context, path);
                if(term != null)
                {
                  // convert to a string, reporting a failure when no conversion applies
                  IStrategoTerm dirSubject = term;
                  // Alternatives each restart from dirSubject: concat_strings joins a list of
                  // strings, is_string accepts a string as is, and int_to_string or real_to_string
                  // prints a number. An int subject, for instance, fails the first two and is
                  // printed by int_to_string.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = dirSubject;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = dirSubject;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = dirSubject;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = dirSubject;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          // The tail is taken next, so anything but a non-empty list skips to the
                          // failure report.
                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            break failure;
                          IStrategoTerm frames = ((IStrategoList)term).tail();
                          // The frame list minus its first name goes to report_failure; a term it
                          // returns stands in for the converted string.
                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const513, dirSubject);
                          if(term == null)
                            break failure;
                        }
                      }
                    }
                  }
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                  if(term != null)
                  {
                    // dir is the leading piece of the file name.
                    IStrategoTerm dir = term;
                    term = app;
                    // Root comes from app itself.
                    term = webdsl_app_root_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      IStrategoTerm rootSubject = term;
                      // Coerced and reported exactly as the directory, with editor_2.const513.
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = rootSubject;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = rootSubject;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = rootSubject;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = rootSubject;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                break failure;
                              IStrategoTerm frames = ((IStrategoList)term).tail();
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const513, rootSubject);
                              if(term == null)
                                break failure;
                            }
                          }
                        }
                      }
                      // The root's string_replace uses editor_2.const7 as its second argument.
                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
                      if(term != null)
                      {
                        IStrategoTerm root = term;
                        term = app;
                        // The name also comes from app.
                        term = webdsl_app_name_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          IStrategoTerm nameSubject = term;
                          // Same chain and failure message as the root.
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = nameSubject;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = nameSubject;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = nameSubject;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = nameSubject;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    break failure;
                                  IStrategoTerm frames = ((IStrategoList)term).tail();
                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const513, nameSubject);
                                  if(term == null)
                                    break failure;
                                }
                              }
                            }
                          }
                          // The name's string_replace uses editor_2.const511 as its second
                          // argument.
                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const511);
                          if(term != null)
                          {
                            // Pieces are joined in this order: dir, editor_2.const9, root,
                            // editor_2.const9, name, then the elements of editor_2.constCons1,
                            // which the cast requires to be a list term.
                            term = factory.makeListCons(dir,
                                factory.makeListCons(editor_2.const9,
                                factory.makeListCons(root,
                                factory.makeListCons(editor_2.const9,
                                factory.makeListCons(term, (IStrategoList)editor_2.constCons1)))));
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              // The joined string gets the annotation list built from
                              // editor_2.constNil0.
                              term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                              // Only this assignment sets fileName, just before break success, so
                              // it stays null on any path through the failure report.
                              fileName = term;
                              break success;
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
        // The report is about the original input rather than the step that failed.
        term = input;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // Without frame names the strategy fails unreported.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        // The whole frame list is passed here, with the editor_2.const514 message.
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const514, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // After a report that returned a term, fileName is null, so the check below fails and null
      // is returned.
      term = input;
      if(fileName != null && app != null)
      {
        // The application term, not the input, is paired with the file name.
        term = factory.makeTuple(fileName, app);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
