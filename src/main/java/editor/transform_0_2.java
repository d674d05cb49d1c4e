/*
 * Applies a single edit operation to a tree at a locator. Addition, Removal and Substitution each
 * delegate to the locator-based strategy for that edit, with the tree as subject. A Move is
 * expressed as an Addition followed by a Removal through recursive calls. Any other term, or any
 * failing step, pops the frame on failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

   
  /**
   * term is the operation, input the tree, and locator the target position.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm input, IStrategoTerm locator) {
    ITermFactory termFactory = context.getFactory();
    context.push("transform_0_2");
    IStrategoConstructor tmpcons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmpcons1 == editor_2._consAddition_1) {
      IStrategoTerm var_t_1=null;
      
      var_t_1 = term.getSubterm(0);
      
      term = input;
      
      term = add$At$Locator_0_2.instance.invoke(context, term, locator, var_t_1);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
      
    }
    if(tmpcons1 == editor_2._consRemoval_0) {
      term = input;
      
      term = remove$At$Locator_0_1.instance.invoke(context, term, locator);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
      
    }
    if(tmpcons1 == editor_2._consSubstitution_1) {
      IStrategoTerm var_t_2=null;
      
      var_t_2 = term.getSubterm(0);
      
      term = input;
      
      term = substitute$At$Locator_0_2.instance.invoke(context, term, locator, var_t_2);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
      
    }
    // Only Move remains after the three cases above, so any other constructor fails here.
    if(tmpcons1 != editor_2._consMove_1) {
      context.popOnFailure();
      return null;
    }
    // a move adds the term found at the source path at the locator, then removes it at the source path
    IStrategoTerm var_t_3=null;
    var_t_3 = term.getSubterm(0);
    
    term = input;
    
    // The Move's subterm is a path, and apath_eval_0_1 evaluates it against the tree to fetch the
    // subterm that is moved.
    term = apath_eval_0_1.instance.invoke(context, term, var_t_3);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAddition_1,new IStrategoTerm [] { term});
    
    // Wrapping the fetched subterm in Addition and recursing inserts a copy at the locator.
    term = transform_0_2.instance.invoke(context, term, input, locator);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm var_added_4 = term;
    term =editor_2.constRemoval0;
    
    // The removal uses the Move's source path on the tree that already holds the copy, not on the
    // original input.
    term = transform_0_2.instance.invoke(context, term, var_added_4, var_t_3);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
    
  } 
   
}
