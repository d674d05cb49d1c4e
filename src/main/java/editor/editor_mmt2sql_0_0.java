/*
 * Turns a five-element builder tuple into a (fileName, contents) pair for an SQL output file.
 * Properties are loaded and an old data model is read, then the MMT AST in subterm 2 is desugared
 * against that model and passed on two branches: SQL generation, and a transformation whose schema
 * update supplies the application root and name. The file name joins the directory of the path in
 * subterm 3 with that root and name, and the contents are the SQL string followed by the
 * schema-update string. Each exit pops the frame pushed on entry exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_mmt2sql_0_0 extends Strategy 
{ 
  /**
   * Shared singleton through which callers run this strategy; the class keeps no per-call state in
   * fields.
   */
  public static editor_mmt2sql_0_0 instance = new editor_mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();

    // Pushes this strategy's name onto the context's frame stack; the stack-trace primitive in the
    // failure branches reads these frames, and both exits below pop it again.
    context.push("editor_mmt2sql_0_0");

    // Stages reach back past the value in term, so intermediate results live in locals: dataModel
    // feeds desugaring, transformation and SQL generation, and the code after the pipeline tests
    // sql, schemaUpdate and fileName for null to tell whether it finished.
    IStrategoTerm ast = null;
    IStrategoTerm desugared = null;
    IStrategoTerm dataModel = null;
    IStrategoTerm sql = null;
    IStrategoTerm transformed = null;
    IStrategoTerm schemaUpdate = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    IStrategoTerm contents = null;
    IStrategoTerm sqlString = null;

    // Any break out of this block lands on the single popOnFailure and null return at the end.
    fail:
    {
      // 5-tuple builder input: subterm 2 is the AST, subterm 3 the file path
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        // For a tuple (t0, t1, t2, t3, t4), t2 becomes ast and t3 becomes path; any other input
        // skips straight to failure.
        ast = term.getSubterm(2);
        path = term.getSubterm(3);
        // The original tuple is kept because term is overwritten by each stage and the error
        // report below needs the input itself.
        input = term;
        IStrategoTerm dirString = null;
        IStrategoTerm rootString = null;
        // Properties are loaded from the whole tuple, and webdsl-old-dm then reads the data model
        // from that result rather than from the AST.
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        // done is left only by the successful path once fileName is set; recover is left by any
        // failing step and falls into the error report after it.
        done:
        {
          recover:
          {
            if (term != null)
            {
              term = webdsl_old_dm_0_0.instance.invoke(context, term);
              if (term != null)
              {
                dataModel = term;
                // Only a failure of debug matters here, because its result is dropped and the next
                // step restarts from ast.
                term = debug_1_0.instance.invoke(context, term, lifted1205.instance);
                if (term != null)
                {
                  term = desugar$Mmt_0_0.instance.invoke(context, ast);
                  if (term != null)
                  {
                    IStrategoTerm desugaredMmt = term;
                    // If desugar-mmt-m3 fails, report$Incorrect$Trafo receives the term from
                    // desugar$Mmt, and a non-null result from it stands in as desugared; control
                    // reaches recover only when both fail.
                    term = desugar_mmt_m3_0_1.instance.invoke(context, term, dataModel);
                    if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugaredMmt)) != null)
                    {
                      desugared = term;
                      // transform takes a (desugared, dataModel) pair; transformInput holds that
                      // pair so the fallback report sees the same input.
                      term = factory.makeTuple(new IStrategoTerm[]{term, dataModel});
                      IStrategoTerm transformInput = term;
                      term = transform_0_0.instance.invoke(context, term);
                      if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
                      {
                        transformed = term;
                        term = debug_1_0.instance.invoke(context, term, lifted1206.instance);
                        if (term != null)
                        {
                          // SQL is generated from desugared and dataModel, not from the
                          // transformed term, which is used only for the schema update below.
                          term = factory.makeTuple(new IStrategoTerm[]{desugared, dataModel});
                          term = mmt2sql_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            sql = term;
                            // The schema update is the source of the application root and name
                            // used in the file name, and its string form also ends the file
                            // contents.
                            term = store_m3_schema_update_0_0.instance.invoke(context, transformed);
                            if (term != null)
                            {
                              schemaUpdate = term;
                              term = dirname_0_0.instance.invoke(context, path);
                              if (term != null)
                              {
                                // to string: concat-strings <+ is-string <+ int-to-string <+ real-to-string, else report failure
                                IStrategoTerm dirValue = term;
                                // For example, a list of strings ["a","b"] becomes "ab" through
                                // concat-strings, a plain string passes is-string unchanged, and
                                // the integer 3 fails both and becomes "3" through int-to-string.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = dirValue;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = dirValue;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = dirValue;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = dirValue;
                                        // After all four conversions fail, the frame names are
                                        // fetched; a null, non-list or empty result leaves through
                                        // recover without a report.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        {
                                          break recover;
                                        }
                                        // tail drops the head of the frame list before
                                        // report-failure receives it along with const525 and the
                                        // unconverted value; a null result also leaves through
                                        // recover.
                                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const525, dirValue);
                                        if (term == null)
                                        {
                                          break recover;
                                        }
                                      }
                                    }
                                  }
                                }
                                // The directory string passes through string-replace with const6
                                // as both arguments; the root and name below use the same first
                                // argument but const7 and const511 as the second.
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                                if (term != null)
                                {
                                  dirString = term;
                                  term = schemaUpdate;
                                  // Both the application root and the name are read from
                                  // schemaUpdate, not from the input path.
                                  term = webdsl_app_root_0_0.instance.invoke(context, term);
                                  if (term != null)
                                  {
                                    IStrategoTerm rootValue = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = rootValue;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = rootValue;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = rootValue;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = rootValue;
                                            // Same fallback as for the directory: report-failure
                                            // is reached only after all four conversions fail.
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                            {
                                              break recover;
                                            }
                                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const525, rootValue);
                                            if (term == null)
                                            {
                                              break recover;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
                                    if (term != null)
                                    {
                                      rootString = term;
                                      term = schemaUpdate;
                                      term = webdsl_app_name_0_0.instance.invoke(context, term);
                                      if (term != null)
                                      {
                                        IStrategoTerm nameValue = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = nameValue;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = nameValue;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            {
                                              term = nameValue;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              {
                                                term = nameValue;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                {
                                                  break recover;
                                                }
                                                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const525, nameValue);
                                                if (term == null)
                                                {
                                                  break recover;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const511);
                                        if (term != null)
                                        {
                                          // The file name joins dirString, const9, rootString,
                                          // const9, the name string and the fixed tail constCons80
                                          // in that order; if concat-strings fails, control drops
                                          // into recover.
                                          term = factory.makeListCons(dirString, factory.makeListCons(editor_2.const9, factory.makeListCons(rootString, factory.makeListCons(editor_2.const9, factory.makeListCons(term, (IStrategoList)editor_2.constCons80)))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                            // Annotations are replaced by those checked from
                                            // constNil0; this is the only place fileName becomes
                                            // non-null.
                                            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                                            fileName = term;
                                            break done;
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
          // Reached only through break recover: the input tuple, const527 and the current frame
          // names go to report-with-failure, and a null result ends the method.
          term = input;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
          {
            break fail;
          }
          term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const527, term);
          if (term == null)
          {
            break fail;
          }
        }
        // If the report returns normally, control still reaches this point with fileName null, so
        // the check before the return turns every recovered failure into a null result.
        term = input;
        if (sql != null)
        {
          term = sql;
          IStrategoTerm sqlValue = term;
          // The SQL term goes through the same string fallback, but here a failed conversion
          // leaves through fail directly, with no report-with-failure call.
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = sqlValue;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = sqlValue;
              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = sqlValue;
                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = sqlValue;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    break fail;
                  }
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const525, sqlValue);
                  if (term == null)
                  {
                    break fail;
                  }
                }
              }
            }
          }
          // The SQL string gets the same const6-for-const6 string-replace as the directory string.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
          if (term != null)
          {
            sqlString = term;
            term = input;
            if (schemaUpdate != null)
            {
              // The schema update is converted a second time, now for the contents, with const37
              // as the replacement argument.
              term = schemaUpdate;
              IStrategoTerm updateValue = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = updateValue;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = updateValue;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = updateValue;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = updateValue;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      {
                        break fail;
                      }
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const525, updateValue);
                      if (term == null)
                      {
                        break fail;
                      }
                    }
                  }
                }
              }
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
              if (term != null)
              {
                // contents is the SQL string immediately followed by the schema-update string,
                // joined by concat-strings in that order.
                term = factory.makeListCons(sqlString, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  contents = term;
                  term = input;
                  if (fileName != null)
                  {
                    // The single successful exit pairs fileName with contents, whose annotations
                    // are reset, and pops the frame with popOnSuccess.
                    term = factory.makeTuple(new IStrategoTerm[]{fileName, factory.annotateTerm(contents, Term.checkListAnnos(factory, editor_2.constNil0))});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failing path ends here, popping the frame pushed on entry.
    context.popOnFailure();
    return null;
  }
}
