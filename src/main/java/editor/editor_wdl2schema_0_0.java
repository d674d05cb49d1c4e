/*
 * Builds an output file name and a schema term from a five-element tuple whose fourth and fifth
 * subterms are a path and a module name. Properties loaded from the whole tuple and the source
 * directory resolved from (modname, path) go to get_app_0_1, and m32schema_string turns that
 * result into the schema. The directory of the path and the schema's root and name are each
 * coerced to a string, passed through string_replace, and joined with editor_2 constants into the
 * file name. If any step fails, a failure message carrying the input and stack frames is reported
 * and the strategy fails; on success it returns (fileName, schema).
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
 * The class has no instance fields, so every call works only on its locals and the one shared
 * instance can serve any caller.
 */
public class editor_wdl2schema_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which other strategies invoke this one.
   */
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  /**
   * Returns (fileName, schema) on success and null on failure, since a null term means a failed
   * strategy here. The frame name is pushed on entry and each exit pops it exactly once, with
   * popOnSuccess or popOnFailure, so the context's frame stack stays balanced.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("editor_wdl2schema_0_0");
    IStrategoTerm modname = null;
    IStrategoTerm schema = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // Any term that is not a tuple of exactly five subterms fails at once, with no failure report.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      modname = term.getSubterm(4);
      // The original tuple is kept because term is overwritten by every intermediate result; the
      // failure report and the final step both go back to input.
      input = term;
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // Labelled blocks stand in for exceptions: break success skips the failure report with
      // fileName set, while break failure, or any null result that drops out of the nested ifs,
      // lands on the report after the failure block.
      success:
      {
        failure:
        {
          if(term != null)
          {
            // Kept aside because term is about to hold the source directory, and get_app_0_1 needs
            // both.
            IStrategoTerm properties = term;
            term = factory.makeTuple(modname, path);
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // properties is passed as the term argument and the source directory as the current
              // term.
              term = get_app_0_1.instance.invoke(context, properties, term);
              if(term != null)
              {
                term = m32schema_string_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  // Saved because term is reused from here on; schema supplies the root and name
                  // below and is also the second element of the result.
                  schema = term;
                  // dirname is applied to path, not to term, so the schema is not consumed here.
                  term = dirname_0_0.instance.invoke(context, path);
                  if(term != null)
                  {
                    // convert to a string, reporting a failure when no conversion applies
                    IStrategoTerm dirSubject = term;
                    // Each alternative restarts from dirSubject and they are tried in order: a
                    // list of strings is joined here, a plain string passes is_string unchanged,
                    // and an int or real is printed. For example, a string subject fails
                    // concat_strings and then succeeds at is_string, returning itself.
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
                            // The frame names must form a non-empty list because its tail is taken
                            // next; otherwise control goes straight to the failure report.
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              break failure;
                            // The first frame name is dropped before the list is passed to
                            // report_failure.
                            IStrategoTerm frames = ((IStrategoList)term).tail();
                            // If report_failure yields a term, that term replaces the unconverted
                            // subject and continues into string_replace.
                            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const515, dirSubject);
                            if(term == null)
                              break failure;
                          }
                        }
                      }
                    }
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                    if(term != null)
                    {
                      // dir becomes the first piece of the file name.
                      IStrategoTerm dir = term;
                      term = schema;
                      // The root is read from schema; the term returned by get_app_0_1 was not
                      // kept after m32schema_string.
                      term = webdsl_app_root_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        IStrategoTerm rootSubject = term;
                        // Same coercion chain as for the directory, reporting with
                        // editor_2.const515 when no alternative applies.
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
                                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const515, rootSubject);
                                if(term == null)
                                  break failure;
                              }
                            }
                          }
                        }
                        // For the root, string_replace takes editor_2.const7 as its second
                        // argument.
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
                        if(term != null)
                        {
                          IStrategoTerm root = term;
                          term = schema;
                          // The name is also read from schema.
                          term = webdsl_app_name_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm nameSubject = term;
                            // Same coercion chain and report as for the root.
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
                                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const515, nameSubject);
                                    if(term == null)
                                      break failure;
                                  }
                                }
                              }
                            }
                            // For the name, string_replace takes editor_2.const511 as its second
                            // argument.
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const511);
                            if(term != null)
                            {
                              // concat_strings joins the pieces in list order: dir,
                              // editor_2.const9, root, editor_2.const9, name, then the elements of
                              // editor_2.constCons2. The cast requires constCons2 to be a list
                              // term.
                              term = factory.makeListCons(dir,
                                  factory.makeListCons(editor_2.const9,
                                  factory.makeListCons(root,
                                  factory.makeListCons(editor_2.const9,
                                  factory.makeListCons(term, (IStrategoList)editor_2.constCons2)))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // Term.checkListAnnos turns editor_2.constNil0 into the annotation
                                // list placed on the joined string.
                                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                                // fileName is assigned only here, right before break success, so
                                // on every path through the failure report it is still null.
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
        }
        // The report names the original input, not whichever intermediate term failed.
        term = input;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // If no frame names can be obtained, the strategy fails without reporting.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        // This report gets the whole frame list, unlike the coercion reports, which drop its first
        // entry.
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const516, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // Reached after success or after a report that returned a term; in the second case fileName
      // is null, so the check below fails and the strategy still returns null.
      term = input;
      if(fileName != null && schema != null)
      {
        // The result pairs the joined file name with the schema, not with the original input.
        term = factory.makeTuple(fileName, schema);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
