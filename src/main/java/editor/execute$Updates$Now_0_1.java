/*
 * Applies a list of updates to a database and returns the database term. The term is first offered
 * to is$Client$Database_0_0 and execute$Sqls_0_1, and the strategy keeps what snd_0_0 yields from
 * that tuple. Otherwise a ModelDatabase whose first subterm is a JDBCDatabase is matched. Its
 * updates are optimized, rendered with query$To$String_0_0 and filtered, and each one is handed to
 * an updater holding four JDBCDatabase arguments. The JDBC branch returns the input database when
 * the updates ran or when the failure report produced a term. It is tried twice, then the client
 * path once more before failing.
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

public class execute$Updates$Now_0_1 extends Strategy 
{ 
   public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) {
      context.push("executeUpdatesNow_0_1");
      IStrategoTerm originalTerm1 = term;
      // A null from the check, from execute$Sqls_0_1 or from snd_0_0 sends control to the JDBC
      // fallback; otherwise the snd_0_0 value is returned.
      term = is$Client$Database_0_0.instance.invoke(context, term);
      if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
            || (term = snd_0_0.instance.invoke(context, term)) == null) {
         // Restores the caller's term, since the client steps may have left it null.
         term = originalTerm1;
         IStrategoTerm originalTerm2 = term;
         // Fresh references, so the tests below always bind; the updater reads them through its
         // fields.
         TermReference jdbc1Arg0 = new TermReference();
         TermReference jdbc1Arg1 = new TermReference();
         TermReference jdbc1Arg2 = new TermReference();
         TermReference jdbc1Arg3 = new TermReference();
         // database1 is the value this branch returns; the list produced by mapping the updater is
         // discarded.
         IStrategoTerm database1 = term;
         LABEL0: {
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
                  IStrategoTerm beforeUpdates1 = term;
                  // Unlike execute$Queries_0_1, the updates are rendered with query$To$String_0_0
                  // before filtering, so lifted154 and the updater receive the rendered values.
                  term = optimize$Query$List_0_0.instance.invoke(context, updates);
                  if(term != null) {
                     term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                     if(term != null) {
                        term = filter_1_0.instance.invoke(context, term, lifted154.instance);
                        if(term != null) {
                           // The updater's four fields get the bound JDBCDatabase arguments by
                           // reference.
                           lifted155 updater1 = new lifted155();
                           updater1.d_203 = jdbc1Arg0;
                           updater1.f_203 = jdbc1Arg1;
                           updater1.g_203 = jdbc1Arg2;
                           updater1.i_203 = jdbc1Arg3;
                           term = map_1_0.instance.invoke(context, term, updater1);
                           if(term != null) {
                              term = database1;
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
                  // a reported failure still yields the database unchanged
                  term = beforeUpdates1;
                  IStrategoTerm failed1 = term;
                  // Failure is reported with editor_2.const49 and the frame names; if fetching
                  // frames or the report gives null, control leaves LABEL0 and the second attempt
                  // runs.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                  if(term != null) {
                     IStrategoTerm frames1 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const49, frames1);
                     if(term != null) {
                        term = database1;
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
         }
         // Second attempt, identical except for lifted157 and lifted162, restarting from the
         // caller's term with fresh references.
         term = originalTerm2;
         IStrategoTerm originalTerm3 = term;
         TermReference jdbc2Arg0 = new TermReference();
         TermReference jdbc2Arg1 = new TermReference();
         TermReference jdbc2Arg2 = new TermReference();
         TermReference jdbc2Arg3 = new TermReference();
         IStrategoTerm database2 = term;
         LABEL1: {
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
               IStrategoTerm jdbc2 = term.getSubterm(0);
               if(jdbc2.getTermType() == IStrategoTerm.APPL
                     && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc2).getConstructor()) {
                  if(jdbc2Arg0.value == null) jdbc2Arg0.value = jdbc2.getSubterm(0);
                  else if(jdbc2Arg0.value != jdbc2.getSubterm(0) && !jdbc2Arg0.value.match(jdbc2.getSubterm(0))) break LABEL1;
                  if(jdbc2Arg1.value == null) jdbc2Arg1.value = jdbc2.getSubterm(1);
                  else if(jdbc2Arg1.value != jdbc2.getSubterm(1) && !jdbc2Arg1.value.match(jdbc2.getSubterm(1))) break LABEL1;
                  if(jdbc2Arg2.value == null) jdbc2Arg2.value = jdbc2.getSubterm(2);
                  else if(jdbc2Arg2.value != jdbc2.getSubterm(2) && !jdbc2Arg2.value.match(jdbc2.getSubterm(2))) break LABEL1;
                  if(jdbc2Arg3.value == null) jdbc2Arg3.value = jdbc2.getSubterm(3);
                  else if(jdbc2Arg3.value != jdbc2.getSubterm(3) && !jdbc2Arg3.value.match(jdbc2.getSubterm(3))) break LABEL1;
                  IStrategoTerm beforeUpdates2 = term;
                  term = optimize$Query$List_0_0.instance.invoke(context, updates);
                  if(term != null) {
                     term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                     if(term != null) {
                        term = filter_1_0.instance.invoke(context, term, lifted157.instance);
                        if(term != null) {
                           lifted162 updater2 = new lifted162();
                           updater2.n_202 = jdbc2Arg0;
                           updater2.o_202 = jdbc2Arg1;
                           updater2.p_202 = jdbc2Arg2;
                           updater2.q_202 = jdbc2Arg3;
                           term = map_1_0.instance.invoke(context, term, updater2);
                           if(term != null) {
                              term = database2;
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
                  term = beforeUpdates2;
                  IStrategoTerm failed2 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                  if(term != null) {
                     IStrategoTerm frames2 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const49, frames2);
                     if(term != null) {
                        term = database2;
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
         }
         // Last resort repeats the client path on the untouched input; a failure here pops the
         // frame and returns null.
         term = is$Client$Database_0_0.instance.invoke(context, originalTerm3);
         if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
               || (term = snd_0_0.instance.invoke(context, term)) == null) {
            context.popOnFailure();
            return null;
         }
      }
      context.popOnSuccess();
      return term;
   }
}
