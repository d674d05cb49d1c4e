/*
 * Applies updates to a database by calling conveyor_1_1 with coneyor$Based$Update_0_0 as its
 * strategy argument, the update list as current term and the database as term argument. Up to five
 * identical calls are made, each from the caller's database. The first non-null result is
 * returned, and if all five fail the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
   public static execute$Updates_0_1 instance = new execute$Updates_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) {
      context.push("executeUpdates_0_1");
      IStrategoTerm originalTerm1 = term;
      // Here the updates, not the database, are the current term; the database goes in as the term
      // argument.
      term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
      if(term == null) {
         term = originalTerm1;
         IStrategoTerm originalTerm2 = term;
         term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
         if(term == null) {
            term = originalTerm2;
            IStrategoTerm originalTerm3 = term;
            term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
            if(term == null) {
               term = originalTerm3;
               IStrategoTerm originalTerm4 = term;
               term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
               if(term == null) {
                  term = originalTerm4;
                  // Fifth and last call; its failure pops the frame and returns null.
                  term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
                  if(term == null) {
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
