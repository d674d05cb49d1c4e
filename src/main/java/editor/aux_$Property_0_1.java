/*
 * Maps a bare string term, not a tuple, to a constant held in editor_2. Three fixed strings are
 * checked in turn, each mapping to its own constant (const560, const561 or const188), and any
 * other term, including a non-string, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
   public static aux_$Property_0_1 instance = new aux_$Property_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term_a) 
   {
      IStrategoTerm tmp_1_1_0 = null;
      // The checks run in order and the first match wins. Because the three literals are distinct,
      // at most one branch can match a given string.
      if(term.getTermType() == IStrategoTerm.STRING && "b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue()))
      {
         tmp_1_1_0 = editor_2.const560;
         term = tmp_1_1_0;
      }
      else
      {
         IStrategoTerm tmp_1_2_0 = null;
         if(term.getTermType() == IStrategoTerm.STRING && "a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue()))
         {
            tmp_1_2_0 = editor_2.const561;
            term = tmp_1_2_0;
         }
         else
         {
            IStrategoTerm tmp_1_3_0 = null;
            if(term.getTermType() == IStrategoTerm.STRING && "278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue()))
            {
               tmp_1_3_0 = editor_2.const188;
               term = tmp_1_3_0;
            }
            else
            {
               // Reached only when none of the three strings matched. The name is pushed and
               // popped before null signals failure to the caller.
               context.push("aux_Property_0_1");

               context.popOnFailure();
               return null;
            }
         }
      }
      return term;
   }

}
