/*
 * Sends a list of queries to a ClientDatabase by writing them as one script file, running a child
 * process over it and reading the output back. The result is always a tuple whose second part is
 * the input database term. A query list equal to editor_2.constNil0 gives constNil0 as the first
 * part; otherwise the first part is what process$Query$Output_0_0 makes of the output file's text.
 * The order within an attempt is fixed: build the script, check the query strings, obtain the
 * cached temp files, write and close the script, run the child, read the output. Two identical
 * attempts run before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Stateless; the two attempts share no locals, and each binds its own references.
 */
public class execute$Sqls_0_1 extends Strategy 
{ 
   public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) {
      ITermFactory termFactory = context.getFactory();
      context.push("executeSqls_0_1");
      IStrategoTerm originalTerm1 = term;
      // emptySubject1 keeps the database so the empty-list result can pair it back.
      IStrategoTerm emptySubject1 = term;
      // no queries: nothing to execute
      term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
      // eq_0_0 succeeds only when both parts of the tuple are equal. A non-null term therefore
      // means the query list equals constNil0, and the else branch at the bottom returns
      // (constNil0, database) without running anything.
      term = eq_0_0.instance.invoke(context, term);
      if(term == null) {
         term = originalTerm1;
         IStrategoTerm originalTerm2 = term;
         // script1 and queryStrings1 stay null until the script build succeeds, and the later
         // steps test them before use.
         IStrategoTerm script1 = null;
         IStrategoTerm scriptFile1 = null;
         // Fresh references for the four client arguments and the two file names; they are bound
         // below and handed by reference to the runner.
         TermReference client1Arg0 = new TermReference();
         TermReference client1Arg1 = new TermReference();
         TermReference inputFile1 = new TermReference();
         TermReference client1Arg2 = new TermReference();
         TermReference client1Arg3 = new TermReference();
         IStrategoTerm queryStrings1 = null;
         TermReference outputFile1 = new TermReference();
         IStrategoTerm matched1 = null;
         IStrategoTerm database1 = term;
         LABEL0: {
            // Only a ModelDatabase whose first subterm is a ClientDatabase is handled; its first
            // four subterms are bound, and any other shape ends this attempt.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
               IStrategoTerm client1 = term.getSubterm(0);
               if(client1.getTermType() == IStrategoTerm.APPL
                     && editor_2._consClientDatabase_5 == ((IStrategoAppl)client1).getConstructor()) {
                  if(client1Arg0.value == null) client1Arg0.value = client1.getSubterm(0);
                  else if(client1Arg0.value != client1.getSubterm(0) && !client1Arg0.value.match(client1.getSubterm(0))) break LABEL0;
                  if(client1Arg1.value == null) client1Arg1.value = client1.getSubterm(1);
                  else if(client1Arg1.value != client1.getSubterm(1) && !client1Arg1.value.match(client1.getSubterm(1))) break LABEL0;
                  if(client1Arg2.value == null) client1Arg2.value = client1.getSubterm(2);
                  else if(client1Arg2.value != client1.getSubterm(2) && !client1Arg2.value.match(client1.getSubterm(2))) break LABEL0;
                  if(client1Arg3.value == null) client1Arg3.value = client1.getSubterm(3);
                  else if(client1Arg3.value != client1.getSubterm(3) && !client1Arg3.value.match(client1.getSubterm(3))) break LABEL0;
                  matched1 = term;
                  // The emptiness test is repeated inside the match; if the list equals constNil0
                  // here, the attempt ends without a result.
                  term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null) {
                     term = matched1;
                     IStrategoTerm beforeScript1 = term;
                     // build the script text from the optimized query list
                     term = optimize$Query$List_0_0.instance.invoke(context, queries);
                     LABEL1: {
                        if(term != null) {
                           // Each optimized query is rendered by query$To$String_0_0. The list of
                           // strings is kept for the check and the error message below, then
                           // interleave_0_1 with editor_2.const445 and concat_strings_0_0 turn it
                           // into one script string.
                           term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                           if(term != null) {
                              queryStrings1 = term;
                              term = interleave_0_1.instance.invoke(context, queryStrings1, editor_2.const445);
                              if(term != null) {
                                 term = concat_strings_0_0.instance.invoke(context, term);
                                 if(term != null) {
                                    script1 = term;
                                    break LABEL1;
                                 }
                              }
                           }
                        }
                        // A build failure is reported with editor_2.const446. If the report
                        // returns a term, execution goes on with script1, and maybe queryStrings1,
                        // still null.
                        term = beforeScript1;
                        IStrategoTerm failed1 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                              Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null) break LABEL0;
                        IStrategoTerm frames1 = term;
                        term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const446, frames1);
                        if(term == null) break LABEL0;
                     }
                     term = matched1;
                     IStrategoTerm beforeListCheck1 = term;
                     // If the rendered strings equal editor_2.constCons17, this attempt ends
                     // without writing or running anything; a null queryStrings1 skips the test.
                     if(queryStrings1 != null) {
                        term = termFactory.makeTuple(new IStrategoTerm[]{queryStrings1, editor_2.constCons17});
                        term = eq_0_0.instance.invoke(context, term);
                        if(term != null) break LABEL0;
                     }
                     term = beforeListCheck1;
                     term = matched1;
                     IStrategoTerm beforeWrite1 = term;
                     // write the script to a temporary input file
                     term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const447);
                     LABEL2: {
                        LABEL3: {
                           if(term != null) {
                              if(inputFile1.value == null) inputFile1.value = term;
                              else if(inputFile1.value != term && !inputFile1.value.match(term)) break LABEL3;
                              term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const448);
                              if(term != null) {
                                 if(outputFile1.value == null) outputFile1.value = term;
                                 else if(outputFile1.value != term && !outputFile1.value.match(term)) break LABEL3;
                                 if(inputFile1.value != null) {
                                    term = termFactory.makeTuple(new IStrategoTerm[]{inputFile1.value,
                                          editor_2.const25});
                                    // fopen_0_0 opens the input file with the mode in
                                    // editor_2.const25. The script is written with fputs_0_0 and
                                    // the file is closed before the child starts.
                                    term = fopen_0_0.instance.invoke(context, term);
                                    if(term != null) {
                                       scriptFile1 = term;
                                       if(script1 != null) {
                                          term = termFactory.makeTuple(new IStrategoTerm[]{script1, scriptFile1});
                                          term = fputs_0_0.instance.invoke(context, term);
                                          if(term != null) {
                                             // Closing must succeed too; a null from fclose_0_0
                                             // counts as a failed write and is reported.
                                             term = fclose_0_0.instance.invoke(context, scriptFile1);
                                             if(term != null) break LABEL2;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        // A null from either temp file, the open, write or close, or a missing
                        // script lands here and is reported with editor_2.const446; a report that
                        // returns a term lets the run step go ahead.
                        term = beforeWrite1;
                        IStrategoTerm writeFailed1 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                              Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null) break LABEL0;
                        IStrategoTerm writeFrames1 = term;
                        term = report_with_failure_0_2.instance.invoke(context, writeFailed1, editor_2.const446, writeFrames1);
                        if(term == null) break LABEL0;
                     }
                     term = matched1;
                     IStrategoTerm beforeRun1 = term;
                     // run the database client in a child process
                     lifted1004 runner1 = new lifted1004();
                     runner1.s_531 = client1Arg0;
                     runner1.t_531 = client1Arg1;
                     runner1.u_531 = inputFile1;
                     runner1.y_531 = outputFile1;
                     runner1.v_531 = client1Arg2;
                     runner1.w_531 = client1Arg3;
                     term = fork_and_wait_1_0.instance.invoke(context, term, runner1);
                     // A failed child does not end the attempt by itself. errf_0_1 is applied to
                     // the query strings with editor_2.const449, and if that succeeds the output
                     // file is still read.
                     if(term == null) {
                        term = beforeRun1;
                        if(queryStrings1 == null) break LABEL0;
                        term = errf_0_1.instance.invoke(context, queryStrings1, editor_2.const449);
                        if(term == null) break LABEL0;
                     }
                     // outputFile1 is unbound only when the temp-file step failed before binding
                     // it and its report returned a term; then nothing is read and the attempt
                     // fails.
                     if(outputFile1.value != null) {
                        // The whole output text goes to process$Query$Output_0_0, and the
                        // processed value is paired with the original database. For example,
                        // output O and database D give (O, D), which execute$Queries_0_1 passes to
                        // fst_0_0 and execute$Updates$Now_0_1 to snd_0_0.
                        term = read_text_file_0_0.instance.invoke(context, outputFile1.value);
                        if(term != null) {
                           term = process$Query$Output_0_0.instance.invoke(context, term);
                           if(term != null) {
                              term = termFactory.makeTuple(new IStrategoTerm[]{term, database1});
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
               }
            }
         }
         // Second attempt: starts over from the caller's term with fresh references and repeats
         // the emptiness test, match, build, check, write, run and read.
         term = originalTerm2;
         IStrategoTerm originalTerm3 = term;
         IStrategoTerm emptySubject2 = term;
         term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
         term = eq_0_0.instance.invoke(context, term);
         if(term == null) {
            term = originalTerm3;
            IStrategoTerm script2 = null;
            IStrategoTerm scriptFile2 = null;
            TermReference client2Arg0 = new TermReference();
            TermReference client2Arg1 = new TermReference();
            TermReference inputFile2 = new TermReference();
            TermReference client2Arg2 = new TermReference();
            TermReference client2Arg3 = new TermReference();
            IStrategoTerm queryStrings2 = null;
            TermReference outputFile2 = new TermReference();
            IStrategoTerm matched2 = null;
            IStrategoTerm database2 = term;
            LABEL4: {
               if(term.getTermType() == IStrategoTerm.APPL
                     && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
                  IStrategoTerm client2 = term.getSubterm(0);
                  if(client2.getTermType() == IStrategoTerm.APPL
                        && editor_2._consClientDatabase_5 == ((IStrategoAppl)client2).getConstructor()) {
                     if(client2Arg0.value == null) client2Arg0.value = client2.getSubterm(0);
                     else if(client2Arg0.value != client2.getSubterm(0) && !client2Arg0.value.match(client2.getSubterm(0))) break LABEL4;
                     if(client2Arg1.value == null) client2Arg1.value = client2.getSubterm(1);
                     else if(client2Arg1.value != client2.getSubterm(1) && !client2Arg1.value.match(client2.getSubterm(1))) break LABEL4;
                     if(client2Arg2.value == null) client2Arg2.value = client2.getSubterm(2);
                     else if(client2Arg2.value != client2.getSubterm(2) && !client2Arg2.value.match(client2.getSubterm(2))) break LABEL4;
                     if(client2Arg3.value == null) client2Arg3.value = client2.getSubterm(3);
                     else if(client2Arg3.value != client2.getSubterm(3) && !client2Arg3.value.match(client2.getSubterm(3))) break LABEL4;
                     matched2 = term;
                     term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
                     term = eq_0_0.instance.invoke(context, term);
                     if(term == null) {
                        term = matched2;
                        IStrategoTerm beforeScript2 = term;
                        term = optimize$Query$List_0_0.instance.invoke(context, queries);
                        LABEL5: {
                           if(term != null) {
                              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                              if(term != null) {
                                 queryStrings2 = term;
                                 term = interleave_0_1.instance.invoke(context, queryStrings2, editor_2.const445);
                                 if(term != null) {
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null) {
                                       script2 = term;
                                       break LABEL5;
                                    }
                                 }
                              }
                           }
                           term = beforeScript2;
                           IStrategoTerm failed2 = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if(term == null) break LABEL4;
                           IStrategoTerm frames2 = term;
                           term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const446,
                                 frames2);
                           if(term == null) break LABEL4;
                        }
                        term = matched2;
                        IStrategoTerm beforeListCheck2 = term;
                        if(queryStrings2 != null) {
                           term = termFactory.makeTuple(new IStrategoTerm[]{queryStrings2, editor_2.constCons17});
                           term = eq_0_0.instance.invoke(context, term);
                           if(term != null) break LABEL4;
                        }
                        term = beforeListCheck2;
                        term = matched2;
                        IStrategoTerm beforeWrite2 = term;
                        // Same temp-file lookups as the first attempt, with the same constants.
                        term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const447);
                        LABEL6: {
                           LABEL7: {
                              if(term != null) {
                                 if(inputFile2.value == null) inputFile2.value = term;
                                 else if(inputFile2.value != term && !inputFile2.value.match(term)) break LABEL7;
                                 term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const448);
                                 if(term != null) {
                                    if(outputFile2.value == null) outputFile2.value = term;
                                    else if(outputFile2.value != term && !outputFile2.value.match(term)) break LABEL7;
                                    if(inputFile2.value != null) {
                                       term = termFactory.makeTuple(new IStrategoTerm[]{inputFile2.value,
                                             editor_2.const25});
                                       term = fopen_0_0.instance.invoke(context, term);
                                       if(term != null) {
                                          scriptFile2 = term;
                                          if(script2 != null) {
                                             term = termFactory.makeTuple(new IStrategoTerm[]{script2,
                                                   scriptFile2});
                                             term = fputs_0_0.instance.invoke(context, term);
                                             if(term != null) {
                                                term = fclose_0_0.instance.invoke(context, scriptFile2);
                                                if(term != null) break LABEL6;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           term = beforeWrite2;
                           IStrategoTerm writeFailed2 = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if(term == null) break LABEL4;
                           IStrategoTerm writeFrames2 = term;
                           term = report_with_failure_0_2.instance.invoke(context, writeFailed2, editor_2.const446,
                                 writeFrames2);
                           if(term == null) break LABEL4;
                        }
                        term = matched2;
                        IStrategoTerm beforeRun2 = term;
                        lifted1006 runner2 = new lifted1006();
                        runner2.h_530 = client2Arg0;
                        runner2.i_530 = client2Arg1;
                        runner2.j_530 = inputFile2;
                        runner2.n_530 = outputFile2;
                        runner2.k_530 = client2Arg2;
                        runner2.l_530 = client2Arg3;
                        // Runs lifted1006 with this attempt's client arguments and file
                        // references; failure is handled through errf_0_1 as before.
                        term = fork_and_wait_1_0.instance.invoke(context, term, runner2);
                        if(term == null) {
                           term = beforeRun2;
                           if(queryStrings2 == null) break LABEL4;
                           term = errf_0_1.instance.invoke(context, queryStrings2, editor_2.const449);
                           if(term == null) break LABEL4;
                        }
                        if(outputFile2.value != null) {
                           term = read_text_file_0_0.instance.invoke(context, outputFile2.value);
                           if(term != null) {
                              term = process$Query$Output_0_0.instance.invoke(context, term);
                              if(term != null) {
                                 term = termFactory.makeTuple(new IStrategoTerm[]{term, database2});
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached when the second attempt yields no tuple; the frame is popped and the
            // strategy fails.
            context.popOnFailure();
            return null;
         }
         // Empty-list path of the second test: the result pairs constNil0 with the database, as in
         // the first test's else branch.
         term = emptySubject2;
         term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
      } else {
         term = emptySubject1;
         term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
      }
      context.popOnSuccess();
      return term;
   }
}
