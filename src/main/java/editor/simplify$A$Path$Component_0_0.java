/*
 * Applies one rewrite to a Step(left, right) path term, trying six patterns in a fixed order and
 * returning the first match. A root step on the left becomes AbsPath, and context steps on either
 * side are dropped. An AbbrParentStep at the start of the right side cancels the left side, and a
 * consume step either collapses to AbbrContextStep or removes the step that follows it. The six
 * rules then appear twice more in the same order against the same input; the strategy fails with
 * null when none matches, and non-Step terms always fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
  
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory is used only by the RootPath rule, the one rule that builds a new application;
    // the others return an existing subterm or a constant.
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm = term;
    
    // term_1_ctor is computed once from the input and every block tests it, so the rules only fire
    // on a Step application, and any other term, including lists and strings, falls through to the
    // failure exit.
    IStrategoConstructor term_1_ctor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    
    // Step(RootPath(), p) -> AbsPath(p)
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm path = null;
      // Only the left child's constructor is tested; the right child is taken as is, so
      // Step(RootPath(), Step(a, b)) gives AbsPath(Step(a, b)).
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        path = term.getSubterm(1);
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{path});
        return term;
      }
      // Resets term to the input so the next rule matches against the unrewritten Step rather than
      // a value left by this block.
      term = originalTerm;
    }
    // Step(AbbrContextStep(), p) -> p
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      // Order matters: when both children are AbbrContextStep(), this rule fires first and returns
      // the right child, so Step(AbbrContextStep(), AbbrContextStep()) yields AbbrContextStep().
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        rest = term.getSubterm(1);
        term = rest;
        return term;
      }
      term = originalTerm;
    }
    // Step(p, AbbrContextStep()) -> p
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm head = null;
      // The left child is returned as is; a RootPath() or AbbrContextStep() on the left never
      // reaches this rule, because the earlier rules already matched it.
      head = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor()) 
      {
        term = head;
        return term;
      }
      term = originalTerm;
    }
    // Step(_, Step(AbbrParentStep(), p)) -> p
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      // Looks two levels deep: the right child must itself be a Step whose left child is
      // AbbrParentStep(), so Step(x, Step(AbbrParentStep(), y)) gives y and discards x.
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor()) 
      {
        IStrategoTerm inner = second.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)inner).getConstructor()) 
        {
          rest = second.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    // Step(AbbrConsumeStep(), p) where p is no Step -> AbbrContextStep()
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      // Both consume rules share this left-child test; they differ only in whether the right child
      // is a Step.
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        rest = term.getSubterm(1);
        term = rest;
        // saved is the right child; the rule applies only when that child is anything other than a
        // Step application, including non-application terms.
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor()) 
        {
          term = saved;
          // Returns the shared constant from editor_2 rather than building a new term, so
          // Step(AbbrConsumeStep(), x) with x not a Step gives that constant.
          term = editor_2.constAbbrContextStep0;
          return term;
        }
      }
      // When the right child is a Step this rule does not apply, and the next rule handles the
      // same left child.
      term = originalTerm;
    }
    // Step(AbbrConsumeStep(), Step(_, p)) -> p
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        IStrategoTerm second = term.getSubterm(1);
        if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor()) 
        {
          // Keeps only the inner right child, dropping both the consume step and the left child of
          // the nested Step: Step(AbbrConsumeStep(), Step(a, b)) gives b.
          rest = second.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    
    // From here the same six rules are tried again in the same order on the same input term, and
    // then a third time further down; a match in any round returns at once.
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm path = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        path = term.getSubterm(1);
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{path});
        return term;
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        rest = term.getSubterm(1);
        term = rest;
        return term;
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm head = null;
      head = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor()) 
      {
        term = head;
        return term;
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor()) 
      {
        IStrategoTerm inner = second.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)inner).getConstructor()) 
        {
          rest = second.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        rest = term.getSubterm(1);
        term = rest;
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor()) 
        {
          term = saved;
          term = editor_2.constAbbrContextStep0;
          return term;
        }
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        IStrategoTerm second = term.getSubterm(1);
        if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor()) 
        {
          rest = second.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    
    // Third pass over the same six rules, again starting from the unmodified input.
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm path = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        path = term.getSubterm(1);
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{path});
        return term;
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        rest = term.getSubterm(1);
        term = rest;
        return term;
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm head = null;
      head = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor()) 
      {
        term = head;
        return term;
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor()) 
      {
        IStrategoTerm inner = second.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)inner).getConstructor()) 
        {
          rest = second.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        rest = term.getSubterm(1);
        term = rest;
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor()) 
        {
          term = saved;
          term = editor_2.constAbbrContextStep0;
          return term;
        }
      }
      term = originalTerm;
    }
    if(term_1_ctor == editor_2._consStep_2) 
    {
      IStrategoTerm rest = null;
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) 
      {
        IStrategoTerm second = term.getSubterm(1);
        if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor()) 
        {
          // By this point a consume step on the left always has a Step on its right, since
          // otherwise the previous rule would have returned.
          rest = second.getSubterm(1);
          term = rest;
          return term;
        }
      }
    }
    
    // The trace frame is pushed only on this failure path and popped straight away, so successful
    // rewrites leave the context stack as they found it.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
  
}
