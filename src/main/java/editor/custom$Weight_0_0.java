/*
 * Computes a weight for a Transformation term whose second argument is a Removal wrapping a Type
 * term. The result is the product of two factors. The first is the default weight of the whole
 * term times const471; the second is power_0_1 applied to the removed node's relative size with
 * const472. A null result from any call drops through to a second attempt from the saved input,
 * and then to failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("customWeight_0_0");
    IStrategoTerm removed = null;
    IStrategoConstructor cons;
    // anno keeps the original input, so the second attempt and default$Weight_0_0 can start from
    // it after term has been overwritten during matching.
    IStrategoTerm anno = null, w1 = null, submult1 = null, w2 = null;
    anno = term;
    cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    {
      // Subterm 1 of the three-argument Transformation must be a Removal; any other constructor
      // skips to the second attempt.
      term = anno.getSubterm(1);
      cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor(): null;
      if(cons == editor_2._consRemoval_1)
      {
        term = term.getSubterm(0);
        // The Removal's argument is saved in removed because term is replaced by the weight
        // computation before the relative-size call needs it.
        removed = term;
        cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor(): null;
        if(cons == editor_2._consType_3)
        {
          // The default weight is taken from the whole Transformation, not from the removed node.
          term = default$Weight_0_0.instance.invoke(context, anno);
          if(term != null)
          {
            term = termFactory.makeTuple(term, editor_2.const471);
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              w1 = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if(term != null)
              {
                submult1 = term;
                term = power_0_1.instance.invoke(context, submult1, editor_2.const472);
                if(term != null)
                {
                  w2 = term;
                  // Final product w1 * w2; for example, w1 = 6 and w2 = 0.5 give 3.
                  term = termFactory.makeTuple(w1, w2);
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                  // Pops the frame pushed under customWeight_0_0; every exit pops exactly once.
                  context.popOnSuccess();
                  return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Restarts from the saved input and repeats the same match and computation; if this also
    // fails, the frame is popped as a failure and null is returned.
    term = anno;
    cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    {
      term = anno.getSubterm(1);
      cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor(): null;
      if(cons == editor_2._consRemoval_1)
      {
        term = term.getSubterm(0);
        removed = term;
        cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor(): null;
        if(cons == editor_2._consType_3)
        {
          term = default$Weight_0_0.instance.invoke(context, anno);
          if(term != null)
          {
            term = termFactory.makeTuple(term, editor_2.const471);
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              w1 = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if(term != null)
              {
                submult1 = term;
                term = power_0_1.instance.invoke(context, submult1, editor_2.const472);
                if(term != null)
                {
                  w2 = term;
                  term = termFactory.makeTuple(w1, w2);
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                  context.popOnSuccess();
                  return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
