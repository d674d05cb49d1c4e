/*
 * Runs a Stratego strategy that migrates a database from an old data model to a new one, returning
 * editor_2.constNone0 when it succeeds or when a late failure has been reported, and null
 * otherwise. The input 5-tuple is used twice. First its third element is desugared against the old
 * model and transformed. Then the whole tuple supplies database properties, from which a JDBC
 * model database is built, initialised, flattened, migrated with migrate_internal, cleared of
 * restorable tables, updated from the transformed schema and stored. The cache is flushed after
 * each step that changes the database, and any failure after the transform stage goes to the
 * report path below the labelled block instead of failing the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Keeps no state between calls: every working value is a local of invoke, so one shared instance
 * serves all callers.
 */
public class editor_migrate_0_0 extends Strategy 
{ 

  /**
   * Callers reach this strategy through this instance, the same way it calls the other strategies
   * through their instance fields.
   */
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  /**
   * A null result means strategy failure. Each path must pop the name pushed at entry:
   * popOnSuccess before both returns of a term, and popOnFailure before the final null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    
    // Puts this strategy's name on the context's trace stack, which the stack trace primitive
    // reads when a failure is reported.
    context.push("editor_migrate_0_0");
    
    IStrategoTerm mmt = null;
    IStrategoTerm desugared = null;
    IStrategoTerm oldModel = null;
    // This binding is shared with the lifted1213 collector given to gterm2sql, and the SQL step
    // succeeds only if it is bound when gterm2sql returns.
    TermReference updatesRef = new TermReference();
    IStrategoTerm transformed = null;
    IStrategoTerm original = null;
    // the input must be a 5-tuple
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Index 2 is the third element, kept for desugaring. The full tuple is kept in original so
      // that database properties can be read from it later.
      mmt = term.getSubterm(2);
      original = term;
      // webdsl_old_dm receives the whole tuple. Its result is the old model, used both by
      // desugar_mmt_m3 and as the second element of the transform input.
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if (term != null)
      {
        oldModel = term;
        term = desugar$Mmt_0_0.instance.invoke(context, mmt);
        if (term != null)
        {
          // Kept so that report$Incorrect$Trafo can be given the exact input that desugar_mmt_m3
          // rejected.
          IStrategoTerm desugarInput = term;
          term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
          // If desugaring against the old model fails, report$Incorrect$Trafo runs on the same
          // input. Its result then becomes the desugared term, and the strategy fails only if that
          // report fails too.
          if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugarInput)) != null)
          {
            desugared = term;
            // transform expects a pair such as (desugared, oldModel).
            term = termFactory.makeTuple(new IStrategoTerm[]{term, oldModel});
            IStrategoTerm transformInput = term;
            term = transform_0_0.instance.invoke(context, term);
            // Uses the same fallback as desugaring: a failed transform is reported, and the
            // report's result is used as the transformed term.
            if (term != null
                || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
            {
              transformed = term;
              // Property lookups start again from the original 5-tuple, not from the transform
              // result.
              term = original;
              // Kept for the failure report after the labelled block, because term is overwritten
              // by every step inside it.
              IStrategoTerm originalTerm = term;
              IStrategoTerm dbUrl = null;
              IStrategoTerm dbProps = null;
              IStrategoTerm dbName = null;
              IStrategoTerm dbPropsForName = null;
              IStrategoTerm dbUser = null;
              IStrategoTerm dbPropsForUser = null;
              IStrategoTerm modelDatabase = null;
              IStrategoTerm database = null;
              IStrategoTerm flushedDatabase = null;
              IStrategoTerm migration = null;
              IStrategoTerm migrated = null;
              IStrategoTerm deleted = null;
              IStrategoTerm updated = null;
              IStrategoTerm updates = null;
              IStrategoTerm exec = null;
              IStrategoTerm result = null;
              // Every lookup below reads the same properties term. term is reset to that term
              // before each lookup because each lookup replaces term with its own result.
              term = webdsl_load_properties_0_0.instance.invoke(context, term);
              // Breaking out of this block, or reaching its end after a step returns null, leads
              // to the failure report rather than to a null result.
              migrate:
              {
                if (term != null)
                {
                  dbProps = term;
                  term = webdsl_database_url_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    dbUrl = term;
                    term = dbProps;
                    dbPropsForName = dbProps;
                    term = webdsl_dbname_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      dbName = term;
                      term = dbPropsForName;
                      dbPropsForUser = dbPropsForName;
                      term = webdsl_dbuser_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        dbUser = term;
                        term = dbPropsForUser;
                        term = webdsl_dbpass_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          // Builds a three-argument ModelDatabase around a five-argument
                          // JDBCDatabase holding url, name, user, the password still held in term
                          // from webdsl_dbpass, and editor_2.const0.
                          term = termFactory.makeAppl(editor_2._consModelDatabase_3,
                              new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5,
                              new IStrategoTerm[]{dbUrl, dbName, dbUser, term,
                              editor_2.const0}), editor_2.constNil0, editor_2.constNone0});
                          modelDatabase = term;
                          // The debug calls only print progress. Their results are thrown away,
                          // but a failing debug call still ends the migration.
                          term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1207.instance);
                          if (term != null)
                          {
                            term = init$Gterm$Database_0_0.instance.invoke(context, modelDatabase);
                            if (term != null)
                            {
                              database = term;
                              term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1208.instance);
                              if (term != null)
                              {
                                // The database is flattened from the initialised result, and its
                                // cache is flushed before migrate_internal reads it.
                                term = flatten_hibernate_database_0_0.instance.invoke(context, database);
                                if (term != null)
                                {
                                  term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                  if (term != null)
                                  {
                                    flushedDatabase = term;
                                    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1209.instance);
                                    if (term != null)
                                    {
                                      // migrate_internal takes the flushed database as its current
                                      // term, and the desugared term and the old model as term
                                      // arguments.
                                      term = migrate_internal_0_2.instance.invoke(context,
                                          flushedDatabase, desugared, oldModel);
                                      if (term != null)
                                      {
                                        migration = term;
                                        IStrategoTerm migrationTerm = term;
                                        // Whether or not this flush succeeds, the term carried
                                        // forward is the migration result itself. A failed flush
                                        // only starts the report below.
                                        term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                        // a failed flush is reported with the current stack trace
                                        if (term == null)
                                        {
                                          term = migrationTerm;
                                          // The reference is new and unbound here, so the first
                                          // branch binds it to the migration before it is handed
                                          // to lifted1210.
                                          TermReference migrationRef = new TermReference();
                                          if (migrationRef.value == null)
                                          {
                                            migrationRef.value = term;
                                          }
                                          else if (migrationRef.value != term && !migrationRef.value.match(term))
                                          {
                                            break migrate;
                                          }
                                          // The frame names currently on the trace stack become
                                          // the term passed to report_failure.
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null)
                                          {
                                            break migrate;
                                          }
                                          lifted1210 failureReporter = new lifted1210();
                                          failureReporter.q_614 = migrationRef;
                                          // If report_failure succeeds, the migration continues
                                          // with the migration result. If it or the primitive
                                          // fails, control leaves the block and the general report
                                          // runs.
                                          term = report_failure_1_0.instance.invoke(context, term, failureReporter);
                                          if (term == null)
                                          {
                                            break migrate;
                                          }
                                        }
                                        migrated = migration;
                                        term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1211.instance);
                                        if (term != null)
                                        {
                                          // Restorable tables are deleted from the migrated
                                          // database before any schema updates are applied.
                                          term = delete$Restorable$Tables_0_0.instance.invoke(context, migrated);
                                          if (term != null)
                                          {
                                            deleted = term;
                                            // The transformed model becomes a schema list, which
                                            // execute$Updates applies to the database left after
                                            // deletion.
                                            term = m32schema_list_0_0.instance.invoke(context, transformed);
                                            if (term != null)
                                            {
                                              term = execute$Updates_0_1.instance.invoke(context, deleted, term);
                                              if (term != null)
                                              {
                                                term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                if (term != null)
                                                {
                                                  updated = term;
                                                  term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1212.instance);
                                                  if (term != null)
                                                  {
                                                    term = updated;
                                                    // updatesRef is still unbound at this point, so it
                                                    // is bound to the updated database before lifted1213
                                                    // receives the reference.
                                                    if (updatesRef.value == null)
                                                    {
                                                      updatesRef.value = term;
                                                    }
                                                    else if (updatesRef.value != term && !updatesRef.value.match(term))
                                                    {
                                                      break migrate;
                                                    }
                                                    lifted1213 updatesCollector = new lifted1213();
                                                    updatesCollector.k_614 = updatesRef;
                                                    // gterm2sql gets the collector and the transformed
                                                    // model. The next step executes the value bound in
                                                    // updatesRef afterwards, not gterm2sql's return
                                                    // value.
                                                    term = gterm2sql_1_1.instance.invoke(context, term, updatesCollector, transformed);
                                                    if (term != null && updatesRef.value != null)
                                                    {
                                                      updates = updatesRef.value;
                                                      // Runs the collected updates with editor_2.const534
                                                      // as the term argument. Its result becomes the
                                                      // current term for applying the stored schema
                                                      // update.
                                                      term = execute$Update_0_1.instance.invoke(context, updates, editor_2.const534);
                                                      if (term != null)
                                                      {
                                                        exec = term;
                                                        // An update is derived from the transformed model,
                                                        // and execute$Update applies it on top of the
                                                        // previous execution result.
                                                        term = store_m3_schema_update_0_0.instance.invoke(context, transformed);
                                                        if (term != null)
                                                        {
                                                          term = execute$Update_0_1.instance.invoke(context, exec, term);
                                                          if (term != null)
                                                          {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                            if (term != null)
                                                            {
                                                              result = term;
                                                              term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1214.instance);
                                                              if (term != null)
                                                              {
                                                                // The final flushed database is dropped and
                                                                // editor_2.constNone0 is returned, after
                                                                // popOnSuccess balances the push made at entry.
                                                                term = result;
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
              // the migration failed: report it with the current stack trace
              term = originalTerm;
              // Reached from any break or failed step inside the labelled block. The term reported
              // is the original 5-tuple, not the intermediate term that failed.
              IStrategoTerm failedTerm = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportTerm = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term != null)
              {
                frames = term;
                reportTerm = failedTerm;
                // report_with_failure takes the original tuple as its current term, with
                // editor_2.const531 and the frame names as term arguments. When it succeeds, the
                // strategy still answers editor_2.constNone0, so a migration that fails after the
                // transform stage does not fail the caller.
                term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const531, frames);
                if (term != null)
                {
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
    // Reached when the input is not a 5-tuple, when webdsl_old_dm or desugar$Mmt fails, when a
    // fallback report fails, or when the final report fails. popOnFailure removes the frame pushed
    // at entry.
    context.popOnFailure();
    return null;
  } 

}
