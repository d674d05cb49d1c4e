/*
 * Appends a step to the innermost tail of a right-nested chain of Step(head, tail) terms and
 * returns the rebuilt chain. It recurses along subterm 1 only, and on the way back rebuilds each
 * Step with its head unchanged. Any term that is not a Step becomes the head of a new Step whose
 * tail is the given step. Each call pushes one context frame and pops it once before returning.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step) { 
    final ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    final IStrategoTerm original = term;
    // Step(head, tail): append the step to the end of the tail
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      // Example: Step(a, b) with step s recurses on b, which is not a Step, so that call gives
      // Step(b, s), and this call then returns Step(a, Step(b, s)).
      term = invoke(context, tail, step);
      if(term != null)
      {
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {head, term});
        context.popOnSuccess();
        return term;
      }
    }
    // A failed recursion leaves term null, so the input is restored before the next match.
    term = original;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      term = original;
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        term = invoke(context, tail, step);
        if(term != null)
        {
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {head, term});
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        term = original;
        {
          IStrategoTerm head = term.getSubterm(0);
          IStrategoTerm tail = term.getSubterm(1);
          term = invoke(context, tail, step);
          if(term != null)
          {
            term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {head, term});
            context.popOnSuccess();
            return term;
          }
        }
        term = original;
        // After three failed recursions a Step makes the whole call fail instead of being wrapped
        // as a head.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {original, step});
      }
      else
      {
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {original, step});
      }
    }
    else
    {
      // not a Step: the expression becomes the head of a new Step
      term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {original, step});
    }
    // Every path that built a new Step ends here.
    context.popOnSuccess();
    return term;
  }
}
