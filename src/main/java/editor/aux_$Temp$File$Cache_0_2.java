/*
 * Matches a four-element tuple whose first element is one fixed string key and builds a list from
 * the rest. The second and third elements are paired and placed at the head of the list, and the
 * fourth element is used as the list's tail. For example, (key, a, b, [c]) yields [(a, b), c]. Any
 * other shape or key fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
   public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term_a, IStrategoTerm term_b) 
   {
      ITermFactory factory = context.getFactory();
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      IStrategoTerm tail = null;
      // Arity must be exactly four, because subterms 1 to 3 are read without further bounds
      // checks.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 4)
      {
         IStrategoTerm tmp_2_0 = term.getSubterm(0);
         if(tmp_2_0.getTermType() == IStrategoTerm.STRING && "6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)tmp_2_0).stringValue()))
         {
            first = term.getSubterm(1);
            second = term.getSubterm(2);
            tail = term.getSubterm(3);
            // checkListTail yields null when the fourth element cannot serve as a list tail, which
            // sends control to the failure path even though the key matched.
            IStrategoList list_2_0 = Term.checkListTail(tail);
            if(list_2_0 != null)
            {
               // The new pair is consed onto the existing tail, so the result is always one
               // element longer than the fourth element.
               term = factory.makeListCons(factory.makeTuple(first, second), list_2_0);
               return term;
            }
         }
      }
      context.push("aux_TempFileCache_0_2");

      context.popOnFailure();
      return null;
   }

}
