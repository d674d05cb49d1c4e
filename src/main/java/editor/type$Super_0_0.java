/*
 * Reads a super-type name from the second subterm of a Type or AbstractType term. That subterm is
 * accepted either as Some(Name(n)) or as a bare Name(n), and n is returned. For each constructor
 * the Some form is tried before the bare form. Anything else makes invoke push and immediately pop
 * a failure frame and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpterm0 = term;
    // A null constructor for non-application terms skips every branch.
    IStrategoConstructor tmpcons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_super_2=null;
      
       // super type given as Some(Name(...))
      var_super_2 = term.getSubterm(1);
      // Example: Type(_, Some(Name("Base")), _) passes both tests and returns "Base". Type(_,
      // Name("Base"), _) fails here, is restored, and is matched by the bare-Name branch, which
      // also returns "Base".
      if(var_super_2.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)var_super_2).getConstructor()) { 
        IStrategoTerm var_superName_3=null;
        
        var_superName_3 = var_super_2.getSubterm(0);
        // A Some that does not wrap a Name application fails this branch rather than returning the
        // wrapped term.
        if(var_superName_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_superName_3).getConstructor()) { 
          term = var_superName_3.getSubterm(0);
          
          return term;
        }
      }
      // The original term is restored so that the later bare-Name test reads the second subterm of
      // the input again.
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_super_5=null;
      
       // super type given as Some(Name(...))
      var_super_5 = term.getSubterm(1);
      if(var_super_5.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)var_super_5).getConstructor()) { 
        IStrategoTerm var_superName_6=null;
        
        var_superName_6 = var_super_5.getSubterm(0);
        if(var_superName_6.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_superName_6).getConstructor()) { 
          term = var_superName_6.getSubterm(0);
          
          return term;
        }
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_superName_9=null;
      
       // super type given as a bare Name(...)
      var_superName_9 = term.getSubterm(1);
      // Here the second subterm itself must be the Name application. A Some wrapper does not
      // match.
      if(var_superName_9.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_superName_9).getConstructor()) { 
        term = var_superName_9.getSubterm(0);
        
        return term;
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_superName_12=null;
      
       // super type given as a bare Name(...)
      var_superName_12 = term.getSubterm(1);
      if(var_superName_12.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_superName_12).getConstructor()) { 
        term = var_superName_12.getSubterm(0);
        
        return term;
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consType_3) {
      IStrategoTerm var_super_14=null;
      
       // super type given as Some(Name(...))
      var_super_14 = term.getSubterm(1);
      if(var_super_14.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)var_super_14).getConstructor()) { 
        IStrategoTerm var_superName_15=null;
        
        var_superName_15 = var_super_14.getSubterm(0);
        if(var_superName_15.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_superName_15).getConstructor()) { 
          term = var_superName_15.getSubterm(0);
          
          return term;
        }
      }
      term=tmpterm0;
    }
    if(tmpcons1 == editor_2._consAbstractType_3) {
      IStrategoTerm var_super_17=null;
      
       // super type given as Some(Name(...))
      var_super_17 = term.getSubterm(1);
      if(var_super_17.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)var_super_17).getConstructor()) { 
        IStrategoTerm var_superName_18=null;
        
        var_superName_18 = var_super_17.getSubterm(0);
        if(var_superName_18.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)var_superName_18).getConstructor()) { 
          term = var_superName_18.getSubterm(0);
          
          return term;
        }
      }
    }
    
    // The frame is pushed only once every branch has failed, so success paths never touch the
    // context stack.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  } 
   
}
