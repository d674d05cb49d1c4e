/*
 * Runs a single query against a database and returns one result. It wraps the query into a list,
 * hands that list to execute$Queries_0_1 with the database as current term, and passes the outcome
 * through fst_0_0. Five identical attempts are chained, each restarting from the caller's
 * database. The first to succeed is returned, and if all fail the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
   public static execute$Query_0_1 instance = new execute$Query_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) {
      ITermFactory termFactory = context.getFactory();
      context.push("executeQuery_0_1");
      IStrategoTerm originalTerm1 = term;
      IStrategoTerm database1 = term;
      // run the single query as a one-element list
      term = termFactory.makeListCons(query, (IStrategoList)editor_2.constNil0);
      // The wrapped list is the term argument of execute$Queries_0_1 while database1 is its
      // current term; a null from either call moves to the next attempt.
      term = execute$Queries_0_1.instance.invoke(context, database1, term);
      if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
         // Each retry rebuilds the same list from the same query and database, so a repeat can
         // succeed only if the called strategies give a different outcome on a later call.
         term = originalTerm1;
         IStrategoTerm originalTerm2 = term;
         IStrategoTerm database2 = term;
         term = termFactory.makeListCons(query, (IStrategoList)editor_2.constNil0);
         term = execute$Queries_0_1.instance.invoke(context, database2, term);
         if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
            term = originalTerm2;
            IStrategoTerm originalTerm3 = term;
            IStrategoTerm database3 = term;
            term = termFactory.makeListCons(query, (IStrategoList)editor_2.constNil0);
            term = execute$Queries_0_1.instance.invoke(context, database3, term);
            if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
               term = originalTerm3;
               IStrategoTerm originalTerm4 = term;
               IStrategoTerm database4 = term;
               term = termFactory.makeListCons(query, (IStrategoList)editor_2.constNil0);
               term = execute$Queries_0_1.instance.invoke(context, database4, term);
               if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
                  term = originalTerm4;
                  IStrategoTerm database5 = term;
                  term = termFactory.makeListCons(query, (IStrategoList)editor_2.constNil0);
                  term = execute$Queries_0_1.instance.invoke(context, database5, term);
                  // Fifth and last attempt; its failure pops the frame and returns null.
                  if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
                     context.popOnFailure();
                     return null;
                  }
               }
            }
         }
      }
      context.popOnSuccess();
      return term;
   }
}
