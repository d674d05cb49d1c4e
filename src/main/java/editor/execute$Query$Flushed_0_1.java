/*
 * Runs one query against a ModelDatabase term after flushing its update cache, and returns a tuple
 * of the query result and the flushed database. The database goes through flush$Update$Cache_0_0,
 * the flushed term is given to execute$Query_0_1 with the query, and both are paired; a failure in
 * either step is reported with editor_2.const52. When an attempt yields no pair, the query is
 * passed to concat_strings_0_0 and this strategy calls itself with the concatenated value as the
 * new query. Five such attempt-and-recurse rounds are chained, and only when the last recursive
 * call fails does the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Stateless: the only field is the shared instance, and invoke takes the database as current term
 * and the query as term argument.
 */
public class execute$Query$Flushed_0_1 extends Strategy 
{ 
   public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) {
      // The factory is used only to build the (result, flushed) tuples.
      ITermFactory termFactory = context.getFactory();
      context.push("executeQueryFlushed_0_1");
      IStrategoTerm originalTerm1 = term;
      IStrategoTerm flushed1 = null;
      IStrategoTerm result1 = null;
      IStrategoTerm matched1 = null;
      // database1 aliases the incoming term so the flush works on the original database even after
      // term is reassigned.
      IStrategoTerm database1 = term;
      LABEL0: {
         LABEL1: {
            // Only a ModelDatabase constructor is handled directly; any other term goes straight
            // to the concatenate-and-recurse step.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
               matched1 = term;
               IStrategoTerm beforeFlush1 = term;
               // Flushing comes first so the query runs against the flushed database;
               // execute$Query_0_1 receives the flushed term, not the original.
               term = flush$Update$Cache_0_0.instance.invoke(context, database1);
               LABEL2: {
                  if(term != null) {
                     // flushed1 keeps the flushed database for the result tuple, since term is
                     // replaced by the query result next.
                     flushed1 = term;
                     term = execute$Query_0_1.instance.invoke(context, term, query);
                     if(term != null) {
                        result1 = term;
                        break LABEL2;
                     }
                  }
                  // report the failure together with the current stack frames
                  term = beforeFlush1;
                  // Reached when the flush or the query failed; the frame names are fetched and
                  // reported with editor_2.const52 against the unflushed database.
                  IStrategoTerm failed1 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                  if(term == null) break LABEL1;
                  IStrategoTerm frames1 = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const52, frames1);
                  if(term == null) break LABEL1;
               }
               // result1 is set only when the query succeeded, so after a report the condition
               // fails even if flushed1 was set, and this round falls through to the recursion.
               term = matched1;
               if(result1 != null && flushed1 != null) {
                  // Example: query result R and flushed database D give the tuple (R, D), result
                  // first.
                  term = termFactory.makeTuple(new IStrategoTerm[]{result1, flushed1});
                  break LABEL0;
               }
            }
         }
         // Restores the caller's database before the fallback, since term now holds the matched or
         // reported value.
         term = originalTerm1;
         IStrategoTerm originalTerm2 = term;
         IStrategoTerm recurseTerm1 = term;
         // retry with the query parts concatenated into a single string
         term = concat_strings_0_0.instance.invoke(context, query);
         // The nested call is this same strategy, with a new frame pushed, the original database
         // and the concatenated query; if concat_strings_0_0 or the nested call fails, the next
         // round runs with the original query. Example: a query list of the strings "a" and "b"
         // becomes "ab" for the nested call.
         if(term == null || (term = invoke(context, recurseTerm1, term)) == null) {
            // Second round, identical to the first, again starting from the caller's term.
            term = originalTerm2;
            IStrategoTerm originalTerm3 = term;
            IStrategoTerm flushed2 = null;
            IStrategoTerm result2 = null;
            IStrategoTerm matched2 = null;
            IStrategoTerm database2 = term;
            LABEL3: {
               if(term.getTermType() == IStrategoTerm.APPL
                     && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
                  matched2 = term;
                  IStrategoTerm beforeFlush2 = term;
                  term = flush$Update$Cache_0_0.instance.invoke(context, database2);
                  LABEL4: {
                     if(term != null) {
                        flushed2 = term;
                        term = execute$Query_0_1.instance.invoke(context, term, query);
                        if(term != null) {
                           result2 = term;
                           break LABEL4;
                        }
                     }
                     term = beforeFlush2;
                     IStrategoTerm failed2 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                           Term.NO_STRATEGIES, Term.NO_TERMS);
                     if(term == null) break LABEL3;
                     IStrategoTerm frames2 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const52, frames2);
                     if(term == null) break LABEL3;
                  }
                  term = matched2;
                  if(result2 != null && flushed2 != null) {
                     term = termFactory.makeTuple(new IStrategoTerm[]{result2, flushed2});
                     break LABEL0;
                  }
               }
            }
            // Second round's concatenate-and-recurse step, same as the first one's.
            term = originalTerm3;
            IStrategoTerm originalTerm4 = term;
            IStrategoTerm recurseTerm2 = term;
            term = concat_strings_0_0.instance.invoke(context, query);
            if(term == null || (term = invoke(context, recurseTerm2, term)) == null) {
               term = originalTerm4;
               IStrategoTerm originalTerm5 = term;
               IStrategoTerm flushed3 = null;
               IStrategoTerm result3 = null;
               IStrategoTerm matched3 = null;
               IStrategoTerm database3 = term;
               LABEL5: {
                  if(term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
                     matched3 = term;
                     IStrategoTerm beforeFlush3 = term;
                     term = flush$Update$Cache_0_0.instance.invoke(context, database3);
                     LABEL6: {
                        if(term != null) {
                           flushed3 = term;
                           term = execute$Query_0_1.instance.invoke(context, term, query);
                           if(term != null) {
                              result3 = term;
                              break LABEL6;
                           }
                        }
                        term = beforeFlush3;
                        IStrategoTerm failed3 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                              Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null) break LABEL5;
                        IStrategoTerm frames3 = term;
                        term = report_with_failure_0_2.instance.invoke(context, failed3, editor_2.const52, frames3);
                        if(term == null) break LABEL5;
                     }
                     term = matched3;
                     if(result3 != null && flushed3 != null) {
                        term = termFactory.makeTuple(new IStrategoTerm[]{result3, flushed3});
                        break LABEL0;
                     }
                  }
               }
               // Third round's recursion; its failure leads to a fourth flush-and-query round.
               term = originalTerm5;
               IStrategoTerm originalTerm6 = term;
               IStrategoTerm recurseTerm3 = term;
               term = concat_strings_0_0.instance.invoke(context, query);
               if(term == null || (term = invoke(context, recurseTerm3, term)) == null) {
                  term = originalTerm6;
                  IStrategoTerm originalTerm7 = term;
                  IStrategoTerm flushed4 = null;
                  IStrategoTerm result4 = null;
                  IStrategoTerm matched4 = null;
                  IStrategoTerm database4 = term;
                  LABEL7: {
                     if(term.getTermType() == IStrategoTerm.APPL
                           && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
                        matched4 = term;
                        IStrategoTerm beforeFlush4 = term;
                        term = flush$Update$Cache_0_0.instance.invoke(context, database4);
                        LABEL8: {
                           if(term != null) {
                              flushed4 = term;
                              term = execute$Query_0_1.instance.invoke(context, term, query);
                              if(term != null) {
                                 result4 = term;
                                 break LABEL8;
                              }
                           }
                           term = beforeFlush4;
                           IStrategoTerm failed4 = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if(term == null) break LABEL7;
                           IStrategoTerm frames4 = term;
                           term = report_with_failure_0_2.instance.invoke(context, failed4, editor_2.const52,
                                 frames4);
                           if(term == null) break LABEL7;
                        }
                        term = matched4;
                        if(result4 != null && flushed4 != null) {
                           term = termFactory.makeTuple(new IStrategoTerm[]{result4, flushed4});
                           break LABEL0;
                        }
                     }
                  }
                  // Fourth round's recursion; its failure leads to the fifth and last round.
                  term = originalTerm7;
                  IStrategoTerm originalTerm8 = term;
                  IStrategoTerm recurseTerm4 = term;
                  term = concat_strings_0_0.instance.invoke(context, query);
                  if(term == null || (term = invoke(context, recurseTerm4, term)) == null) {
                     term = originalTerm8;
                     IStrategoTerm originalTerm9 = term;
                     IStrategoTerm flushed5 = null;
                     IStrategoTerm result5 = null;
                     IStrategoTerm matched5 = null;
                     IStrategoTerm database5 = term;
                     LABEL9: {
                        if(term.getTermType() == IStrategoTerm.APPL
                              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
                           matched5 = term;
                           IStrategoTerm beforeFlush5 = term;
                           term = flush$Update$Cache_0_0.instance.invoke(context, database5);
                           LABEL10: {
                              if(term != null) {
                                 flushed5 = term;
                                 term = execute$Query_0_1.instance.invoke(context, term, query);
                                 if(term != null) {
                                    result5 = term;
                                    break LABEL10;
                                 }
                              }
                              term = beforeFlush5;
                              IStrategoTerm failed5 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null) break LABEL9;
                              IStrategoTerm frames5 = term;
                              term = report_with_failure_0_2.instance.invoke(context, failed5, editor_2.const52,
                                    frames5);
                              if(term == null) break LABEL9;
                           }
                           term = matched5;
                           if(result5 != null && flushed5 != null) {
                              term = termFactory.makeTuple(new IStrategoTerm[]{result5, flushed5});
                              break LABEL0;
                           }
                        }
                     }
                     // Final recursion; there is no further round, so a null here pops the frame
                     // and fails the strategy.
                     term = originalTerm9;
                     IStrategoTerm recurseTerm5 = term;
                     term = concat_strings_0_0.instance.invoke(context, query);
                     if(term == null || (term = invoke(context, recurseTerm5, term)) == null) {
                        context.popOnFailure();
                        return null;
                     }
                  }
               }
            }
         }
      }
      // Success reaches here by breaking out of LABEL0 with a tuple in term, or from a recursive
      // call with whatever that call returned.
      context.popOnSuccess();
      return term;
   }
}
