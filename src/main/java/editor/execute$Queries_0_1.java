/*
 * Runs a list of queries against a database term and returns the query results. The term is first
 * offered to is$Client$Database_0_0 and, if accepted, to execute$Sqls_0_1, and whatever fst_0_0
 * yields from that (results, database) tuple is the answer. Otherwise a ModelDatabase whose first
 * subterm is a JDBCDatabase is matched here. Four of its arguments are captured, the query list is
 * optimized, mapped, filtered and finally mapped through an executor holding those arguments. The
 * client path runs first, then the JDBC match twice, then the client path once more, and the first
 * to succeed wins.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Stateless strategy: the database is the current term, the query list is its one term argument,
 * and all working state lives in locals of invoke.
 */
public class execute$Queries_0_1 extends Strategy 
{ 
   /**
    * Shared singleton used by callers such as execute$Query_0_1; the class has no other fields, so
    * one instance serves every call.
    */
   public static execute$Queries_0_1 instance = new execute$Queries_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) {
      // Pushes this strategy's frame name, which SSL_stacktrace_get_all_frame_names reads below;
      // each of the four returns pops it with popOnSuccess or popOnFailure, keeping the context
      // stack balanced.
      context.push("executeQueries_0_1");
      IStrategoTerm originalTerm1 = term;
      // Client path: a null from the check, from execute$Sqls_0_1 or from fst_0_0 sends control
      // into the JDBC fallback; otherwise the fst_0_0 value is returned at the end.
      term = is$Client$Database_0_0.instance.invoke(context, term);
      if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
            || (term = fst_0_0.instance.invoke(context, term)) == null) {
         // Restores the caller's database because the failed client steps left term null or
         // rebound.
         term = originalTerm1;
         IStrategoTerm originalTerm2 = term;
         // Fresh, empty references, so each test below binds its subterm instead of comparing; the
         // executor later reads them through its fields.
         TermReference jdbc1Arg0 = new TermReference();
         TermReference jdbc1Arg1 = new TermReference();
         TermReference jdbc1Arg2 = new TermReference();
         TermReference jdbc1Arg3 = new TermReference();
         IStrategoTerm results1 = null;
         IStrategoTerm matched1 = null;
         LABEL0: {
            // Matches a ModelDatabase whose first subterm is a JDBCDatabase and reads the first
            // four subterms of the latter; any other shape skips to the second attempt.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
               IStrategoTerm jdbc1 = term.getSubterm(0);
               if(jdbc1.getTermType() == IStrategoTerm.APPL
                     && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc1).getConstructor()) {
                  if(jdbc1Arg0.value == null) jdbc1Arg0.value = jdbc1.getSubterm(0);
                  else if(jdbc1Arg0.value != jdbc1.getSubterm(0) && !jdbc1Arg0.value.match(jdbc1.getSubterm(0))) break LABEL0;
                  if(jdbc1Arg1.value == null) jdbc1Arg1.value = jdbc1.getSubterm(1);
                  else if(jdbc1Arg1.value != jdbc1.getSubterm(1) && !jdbc1Arg1.value.match(jdbc1.getSubterm(1))) break LABEL0;
                  if(jdbc1Arg2.value == null) jdbc1Arg2.value = jdbc1.getSubterm(2);
                  else if(jdbc1Arg2.value != jdbc1.getSubterm(2) && !jdbc1Arg2.value.match(jdbc1.getSubterm(2))) break LABEL0;
                  if(jdbc1Arg3.value == null) jdbc1Arg3.value = jdbc1.getSubterm(3);
                  else if(jdbc1Arg3.value != jdbc1.getSubterm(3) && !jdbc1Arg3.value.match(jdbc1.getSubterm(3))) break LABEL0;
                  // matched1 keeps the database term so it can be restored after the query
                  // pipeline overwrites term.
                  matched1 = term;
                  IStrategoTerm beforeQueries1 = term;
                  // The pipeline works on the query argument, not the database: optimize, map
                  // lifted133, filter lifted134, then map the executor; any null aborts to the
                  // failure report.
                  term = optimize$Query$List_0_0.instance.invoke(context, queries);
                  LABEL1: {
                     if(term != null) {
                        term = map_1_0.instance.invoke(context, term, lifted133.instance);
                        if(term != null) {
                           term = filter_1_0.instance.invoke(context, term, lifted134.instance);
                           if(term != null) {
                              // The executor gets the four captured JDBCDatabase arguments as
                              // TermReferences, so it reads the values bound above.
                              lifted135 executor1 = new lifted135();
                              executor1.k_201 = jdbc1Arg0;
                              executor1.l_201 = jdbc1Arg1;
                              executor1.m_201 = jdbc1Arg2;
                              executor1.p_201 = jdbc1Arg3;
                              term = map_1_0.instance.invoke(context, term, executor1);
                              if(term != null) {
                                 results1 = term;
                                 break LABEL1;
                              }
                           }
                        }
                     }
                     // report the failure together with the current stack frames
                     term = beforeQueries1;
                     // Failure reporting fetches the frame names pushed so far and passes them,
                     // editor_2.const48 and the database term to report_with_failure_0_2.
                     IStrategoTerm failed1 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                           Term.NO_STRATEGIES, Term.NO_TERMS);
                     if(term == null) break LABEL0;
                     IStrategoTerm frames1 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const48, frames1);
                     if(term == null) break LABEL0;
                  }
                  // results1 is set only when the whole pipeline succeeded; after a report it is
                  // still null, so control falls out of LABEL0 into the second attempt.
                  term = matched1;
                  if(results1 != null) {
                     term = results1;
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
         // Second attempt, identical to the first but with lifted150, lifted151 and lifted152,
         // restarting from the caller's term with fresh references.
         term = originalTerm2;
         IStrategoTerm originalTerm3 = term;
         TermReference jdbc2Arg0 = new TermReference();
         TermReference jdbc2Arg1 = new TermReference();
         TermReference jdbc2Arg2 = new TermReference();
         TermReference jdbc2Arg3 = new TermReference();
         IStrategoTerm results2 = null;
         IStrategoTerm matched2 = null;
         LABEL2: {
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
               IStrategoTerm jdbc2 = term.getSubterm(0);
               if(jdbc2.getTermType() == IStrategoTerm.APPL
                     && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc2).getConstructor()) {
                  if(jdbc2Arg0.value == null) jdbc2Arg0.value = jdbc2.getSubterm(0);
                  else if(jdbc2Arg0.value != jdbc2.getSubterm(0) && !jdbc2Arg0.value.match(jdbc2.getSubterm(0))) break LABEL2;
                  if(jdbc2Arg1.value == null) jdbc2Arg1.value = jdbc2.getSubterm(1);
                  else if(jdbc2Arg1.value != jdbc2.getSubterm(1) && !jdbc2Arg1.value.match(jdbc2.getSubterm(1))) break LABEL2;
                  if(jdbc2Arg2.value == null) jdbc2Arg2.value = jdbc2.getSubterm(2);
                  else if(jdbc2Arg2.value != jdbc2.getSubterm(2) && !jdbc2Arg2.value.match(jdbc2.getSubterm(2))) break LABEL2;
                  if(jdbc2Arg3.value == null) jdbc2Arg3.value = jdbc2.getSubterm(3);
                  else if(jdbc2Arg3.value != jdbc2.getSubterm(3) && !jdbc2Arg3.value.match(jdbc2.getSubterm(3))) break LABEL2;
                  matched2 = term;
                  IStrategoTerm beforeQueries2 = term;
                  term = optimize$Query$List_0_0.instance.invoke(context, queries);
                  LABEL3: {
                     if(term != null) {
                        term = map_1_0.instance.invoke(context, term, lifted150.instance);
                        if(term != null) {
                           term = filter_1_0.instance.invoke(context, term, lifted151.instance);
                           if(term != null) {
                              lifted152 executor2 = new lifted152();
                              executor2.o_200 = jdbc2Arg0;
                              executor2.p_200 = jdbc2Arg1;
                              executor2.q_200 = jdbc2Arg2;
                              executor2.r_200 = jdbc2Arg3;
                              term = map_1_0.instance.invoke(context, term, executor2);
                              if(term != null) {
                                 results2 = term;
                                 break LABEL3;
                              }
                           }
                        }
                     }
                     term = beforeQueries2;
                     IStrategoTerm failed2 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                           Term.NO_STRATEGIES, Term.NO_TERMS);
                     if(term == null) break LABEL2;
                     IStrategoTerm frames2 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const48, frames2);
                     if(term == null) break LABEL2;
                  }
                  term = matched2;
                  if(results2 != null) {
                     term = results2;
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
         // Last resort repeats the client path on the untouched input; if it fails too, the
         // strategy fails with null.
         term = is$Client$Database_0_0.instance.invoke(context, originalTerm3);
         if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
               || (term = fst_0_0.instance.invoke(context, term)) == null) {
            context.popOnFailure();
            return null;
         }
      }
      context.popOnSuccess();
      return term;
   }
}
