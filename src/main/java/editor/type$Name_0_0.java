/*
 * Extracts the name from a Type or AbstractType term. When the first subterm is Name(n), it
 * returns n. Any other constructor, or a first subterm that is not a Name application, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpterm0 = term;
    // A null constructor for lists, strings and other non-applications means no branch matches.
    IStrategoConstructor tmpcons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_name_1=null;
      
       // 		Name(name@name)
      var_name_1 = term.getSubterm(0);
      // Example: Type(Name("Foo"), _, _) returns "Foo". For Type(X, _, _) where X is not a Name,
      // the test fails and the original term is restored.
      if(var_name_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_name_1).getConstructor()) { 
        term = var_name_1.getSubterm(0);
        
        return term;
      }
      // The restore keeps term pointing at the original input for the tests that follow.
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_name_2=null;
      
       // 		Name(name@name)
      var_name_2 = term.getSubterm(0);
      if(var_name_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_name_2).getConstructor()) { 
        term = var_name_2.getSubterm(0);
        
        return term;
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_name_3=null;
      
       // 		Name(name@name)
      var_name_3 = term.getSubterm(0);
      if(var_name_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_name_3).getConstructor()) { 
        term = var_name_3.getSubterm(0);
        
        return term;
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_name_4=null;
      
       // 		Name(name@name)
      var_name_4 = term.getSubterm(0);
      if(var_name_4.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_name_4).getConstructor()) { 
        term = var_name_4.getSubterm(0);
        
        return term;
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_name_5=null;
      
       // 		Name(name@name)
      var_name_5 = term.getSubterm(0);
      if(var_name_5.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_name_5).getConstructor()) { 
        term = var_name_5.getSubterm(0);
        
        return term;
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_name_6=null;
      
       // 		Name(name@name)
      var_name_6 = term.getSubterm(0);
      if(var_name_6.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_name_6).getConstructor()) { 
        term = var_name_6.getSubterm(0);
        
        return term;
      }
    }
    
    // The frame is pushed only when every test has failed, so a successful lookup leaves the
    // context stack as it found it.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  } 
   
}
