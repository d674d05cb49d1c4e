/*
 * Rewrites a Transformation(name, body, annos) term by computing its weight with
 * compute$Weight_0_0 and prepending Weight(weight) to the annotation list, leaving name and body
 * untouched. Any other term fails. The match, compute and rebuild sequence runs twice: when the
 * first pass fails, the original term is restored and the same steps run again, and only a failure
 * there makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm originalTerm = term;
    
    // A null constructor for non-application terms such as lists, tuples or strings makes both
    // constructor checks below fail.
    IStrategoConstructor term_1_ctor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(term_1_ctor == editor_2._consTransformation_3) 
    {
      IStrategoTerm name = null;IStrategoTerm body = null;
      IStrategoTerm annotations = null;IStrategoTerm weight = null;
      IStrategoTerm current = null;
      
      name = term.getSubterm(0);
      body = term.getSubterm(1);
      annotations = term.getSubterm(2);
      current = term;
      
      // compute$Weight_0_0 receives the whole Transformation term, not just the body; current
      // keeps that term so it can be put back after the call replaces term.
      term = compute$Weight_0_0.instance.invoke(context, term);
      
      if(term != null) 
      {
        weight = term;
        term = current;
        // checkListTail returns null when the third subterm is not a list, which counts as
        // failure; for example annos [A] with weight w gives Transformation(name, body,
        // [Weight(w), A]).
        IStrategoList annotationList = Term.checkListTail(annotations);
        if(annotationList != null) 
        {
          // prepend Weight(weight) to the existing annotation list
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), annotationList)});
          context.popOnSuccess();
          return term;
        }
      }
      term = originalTerm;
    }
    
    if(term_1_ctor != editor_2._consTransformation_3) 
    {
      context.popOnFailure();
      return null;
    }
    
    IStrategoTerm name = null;IStrategoTerm body = null;
    IStrategoTerm annotations = null;IStrategoTerm weight = null;
    IStrategoTerm current = null;
    
    name = term.getSubterm(0);
    body = term.getSubterm(1);
    annotations = term.getSubterm(2);
    current = term;
    
    term = compute$Weight_0_0.instance.invoke(context, term);
    
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    
    weight = term;
    term = current;
    IStrategoList annotationList = Term.checkListTail(annotations);
    
    if(annotationList == null) 
    {
      context.popOnFailure();
      return null;
    }
    
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), annotationList)});
    
    context.popOnSuccess();
    return term;
  }
}
