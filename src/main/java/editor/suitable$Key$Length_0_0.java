/*
 * Maps a type term to a fixed key-length term. A PrimType_1 whose inner Name_1 holds exactly the
 * string "Text" gives const438, any DeclType_1 gives const439, and every other input makes the
 * strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
   public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0(); 

   @Override 
   public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm) { 
      IStrategoTerm var_struct_0 = null;
      IStrategoAppl proto0 = null;
      IStrategoTerm termresult_0 = null;
      
      IStrategoTerm result = originalTerm;
      
      IStrategoConstructor c0 = null;
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c0 = proto0.getConstructor();
      }
   
      if (c0 == editor_2._consPrimType_1) {
         // result is overwritten again on every path below, so only var_struct_0 carries this
         // subterm onward.
         var_struct_0 = result = proto0.getSubterm(0);
           
         proto0 = null;
         termresult_0 = var_struct_0;
         IStrategoConstructor c3 = null;
         if (termresult_0.getTermType() == IStrategoTerm.APPL)
         {
            proto0 = (IStrategoAppl) termresult_0;
            c3 = proto0.getConstructor();
         }
         if (c3 == editor_2._consName_1) {
           IStrategoAppl t3_0 = proto0;
            termresult_0 = t3_0.getSubterm(0);
            // The string comparison is exact and case-sensitive. A PrimType naming any other type
            // falls through to the DeclType test, which it cannot match, and so fails.
            if (termresult_0.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)termresult_0).stringValue()))
            {
               result = editor_2.const438;
               return result;
            }
         }
      }
   
      result = originalTerm;
      
      IStrategoConstructor c4 = null;
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c4 = proto0.getConstructor();
      }
   
      // DeclType_1 is accepted whatever its subterm holds.
      if (c4 == editor_2._consDeclType_1) {
         result = editor_2.const439;
         return result;
      }
                  
      // The frame is pushed only on this failure path and popped at once, so the successful
      // returns above, which never push, leave the context stack as they found it.
      context.push("suitableKeyLength_0_0");
      context.popOnFailure();
      return null;
   }
}
