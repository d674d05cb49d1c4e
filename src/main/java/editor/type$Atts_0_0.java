/*
 * Returns the third subterm of a Type or AbstractType term unchanged. Any other term, including a
 * non-application, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Non-application terms get a null constructor and so fall through every test to the failure
    // branch.
    IStrategoConstructor tmpcons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_as_1=null;
      
      // Index 2 is the third subterm. Its shape is not checked, so whatever term sits there is
      // returned.
      var_as_1 = term.getSubterm(2);
      
      term = var_as_1;
      
    } else
     // 	AbstractType(_,_,as@as)
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_as_6=null;
      
      var_as_6 = term.getSubterm(2);
      
      term = var_as_6;
      
    } else
     // 	Type(_,_,as@as)
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_as_9=null;
      
      var_as_9 = term.getSubterm(2);
      
      term = var_as_9;
      
    } else
     // 	AbstractType(_,_,as@as)
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_as_12=null;
      
      var_as_12 = term.getSubterm(2);
      
      term = var_as_12;
      
    } else
     // 	Type(_,_,as@as)
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_as_15=null;
      
      var_as_15 = term.getSubterm(2);
      
      term = var_as_15;
      
    } else
     // 	AbstractType(_,_,as@as)
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_as_18=null;
      
      var_as_18 = term.getSubterm(2);
      
      term = var_as_18;
      
    } else {
      // The frame is pushed only on this failure path, right before popOnFailure. The success path
      // returns without touching the context stack.
      context.push("typeAtts_0_0");
      context.popOnFailure();
      return null;
    }
    return term;
    
  } 
   
}
