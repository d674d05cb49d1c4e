/*
 * Builder action that creates a database for a project from the editor's 5-tuple input. It loads
 * properties, resolves the source directory, loads the application and derives a schema list. It
 * reads the connection settings from that schema and runs the schema's updates against a JDBC
 * database term, then flushes the update cache. Reports with editor_2.const517 and
 * editor_2.const518 mark the start and end. On any failure it reports editor_2.const519 with the
 * stack frame names and still returns None. Only a non-5-tuple input or a failed report makes it
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{ 
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();
    context.push("editor_createdatabase_0_0");
    IStrategoTerm projectPath = null;
    IStrategoTerm path = null;
    IStrategoTerm schema = null;
    // editor builder input: a 5-tuple whose last two elements are the file path and project path
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Only the last two elements are read directly; the whole tuple goes to
      // webdsl_load_properties_0_0.
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      IStrategoTerm original = term;
      IStrategoTerm properties = null;
      IStrategoTerm app = null;
      IStrategoTerm reported = null;
      IStrategoTerm databaseUrl = null;
      IStrategoTerm databaseName = null;
      IStrategoTerm databaseUser = null;
      IStrategoTerm flushed = null;
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      if (term != null)
      {
        properties = term;
        // get_app_0_1 below receives the value that editor_report_0_1 returns, not the loaded
        // properties themselves.
        term = editor_report_0_1.instance.invoke(context, properties, editor_2.const517);
        if (term != null)
        {
          reported = term;
          // The project path comes first in this pair, the reverse of their order in the input
          // tuple.
          term = factory.makeTuple(new IStrategoTerm[]{projectPath, path});
          term = get_source_dir_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = get_app_0_1.instance.invoke(context, reported, term);
            if (term != null)
            {
              app = term;
              term = m32schema_list_0_0.instance.invoke(context, app);
              if (term != null)
              {
                schema = term;
                term = webdsl_database_url_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  databaseUrl = term;
                  // Each settings call replaces term, so term is reset to the schema before the
                  // next call; without this, dbname would be read from the URL result.
                  term = schema;
                  term = webdsl_dbname_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    databaseName = term;
                    term = schema;
                    term = webdsl_dbuser_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      databaseUser = term;
                      term = schema;
                      term = webdsl_dbpass_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        // term here holds the password. The four settings and editor_2.const0 fill
                        // JDBCDatabase, which is wrapped in ModelDatabase with an empty list and
                        // None.
                        term = factory.makeAppl(editor_2._consModelDatabase_3 , new IStrategoTerm[]{factory.makeAppl(editor_2._consJDBCDatabase_5 , new IStrategoTerm[]{databaseUrl , databaseName , databaseUser , term , editor_2.const0}) , editor_2.constNil0 , editor_2.constNone0});
                        // The schema is passed as the argument that supplies the updates applied
                        // to this database term.
                        term = execute$Updates_0_1.instance.invoke(context, term, schema);
                        if (term != null)
                        {
                          term = flush$Update$Cache_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            flushed = term;
                            term = editor_report_0_1.instance.invoke(context, flushed, editor_2.const518);
                            if (term != null)
                            {
                              // The builder gets None whether the chain succeeds or the failure
                              // report is issued.
                              term = editor_2.constNone0;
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
            }
          }
        }
      }
      // creation failed: report with the current stack trace
      term = original;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frameNames = null;
      IStrategoTerm reportTerm = null;
      failedTerm = term;
      // A null here means the frame names could not be read, and the strategy then fails without a
      // report.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
      {
        frameNames = term;
        reportTerm = failedTerm;
        term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const519, frameNames);
        if (term != null)
        {
          term = editor_2.constNone0;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
