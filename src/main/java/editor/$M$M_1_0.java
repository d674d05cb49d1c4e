/*
 * Congruence for the one-argument MM constructor: on an MM application it invokes the strategy on
 * the subterm and returns a new MM holding the result, annotated like the input. Any other term,
 * or a failing strategy, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence MM(s): applies s to the subterm and rebuilds the term.
 */
public class $M$M_1_0 extends Strategy
{
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("MM_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm a = s.invoke(context, term.getSubterm(0));
      if(a != null)
      {
        // makeAppl alone builds an unannotated term, so annotateTerm puts the input's annotations
        // back on the rebuilt one.
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{a}), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
