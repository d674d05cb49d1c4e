/*
 * Simplifies an APath(components) term by running a bottom-up traversal over its single child with
 * a lifted rewrite and wrapping the traversal's result in APath again. Three attempts are made in
 * turn with lifted754, lifted756 and lifted758. The first attempt whose bottomup_1_0 call returns
 * non-null wins, and the strategy fails when the input is not an APath or all three traversals
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
  
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("simplifyAPath_0_0");
    IStrategoTerm originalTerm = term;
    
    IStrategoConstructor term_1_ctor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(term_1_ctor == editor_2._consAPath_1) 
    {
      IStrategoTerm components = null;
      components = term.getSubterm(0);
      
      // bottomup_1_0 applies the given strategy to every subterm from the leaves up and fails as a
      // whole if that strategy fails on any node, which is what lets a later attempt take over.
      term = bottomup_1_0.instance.invoke(context, components, lifted754.instance);
      
      if(term != null) 
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      // Restores the APath input, since term holds null after a failed traversal.
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consAPath_1) 
    {
      IStrategoTerm components = null;
      components = term.getSubterm(0);
      
      term = bottomup_1_0.instance.invoke(context, components, lifted756.instance);
      
      if(term != null) 
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      term = originalTerm;
    }
    
    if(term_1_ctor != editor_2._consAPath_1) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm components = null;
    components = term.getSubterm(0);
    
    term = bottomup_1_0.instance.invoke(context, components, lifted758.instance);
    
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
    
    context.popOnSuccess();
    return term;
  }
}
