/*
 * Rewrites an index path by adding the numbers of two adjacent AbbrIndexStep terms at the end of a
 * Step chain. APath(p) recurses into p and rewraps the result, Step(head, Step(...)) recurses into
 * the inner Step and keeps head, and Step(AbbrIndexStep(a), AbbrIndexStep(b)) becomes
 * AbbrIndexStep(a + b) via add_0_0. Because recursion descends before merging, only a Step whose
 * second element is directly an AbbrIndexStep is combined, one merge per call, and the strategy
 * returns null when no such Step exists. For example, APath(Step(X, Step(AbbrIndexStep(2),
 * AbbrIndexStep(3)))) becomes APath(Step(X, AbbrIndexStep(5))).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  /**
   * Shared singleton; the class has no other fields.
   */
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm original = term;
    // cons0 is null for non-application terms, so every rule below fails for them.
    IStrategoConstructor cons0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Each alternative is tried in turn; a failed one restores the original term.
    rewritten: {
      if (cons0 == editor_2._consAPath_1) {
        IStrategoTerm path = term.getSubterm(0);
        // Recursion on the path body; APath is rebuilt around the result so the wrapper is kept.
        term = invoke(context, path);
        if (term != null) {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break rewritten;
        }
        // The failed call set term to null, so it must be reset before the next rule reads
        // subterms from it.
        term = original;
      }
      if (cons0 == editor_2._consStep_2) {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        // Only a tail that is itself a Step is recursed into; it is rebuilt from its two subterms
        // first, so the recursive call sees an equal Step term.
        if (tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor()) {
          IStrategoTerm nextHead = tail.getSubterm(0);
          IStrategoTerm nextTail = tail.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextHead, nextTail});
          term = invoke(context, term);
          if (term != null) {
            // head is kept unchanged; only the tail is rewritten.
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
            break rewritten;
          }
        }
        term = original;
      }
      if (cons0 == editor_2._consStep_2) {
        IStrategoTerm first = term.getSubterm(0);
        // Both children must be AbbrIndexStep; their arguments are summed, e.g. left 2 and right 3
        // give AbbrIndexStep(5).
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)first).getConstructor()) {
          IStrategoTerm left = first.getSubterm(0);
          IStrategoTerm second = term.getSubterm(1);
          if (second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)second).getConstructor()) {
            IStrategoTerm right = second.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
            term = add_0_0.instance.invoke(context, term);
            // If add_0_0 returns null, the original term is restored and the next rule is tried.
            if (term != null) {
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
              break rewritten;
            }
          }
        }
        term = original;
      }
      // The same three rules are tried again in the same order against the restored term.
      if (cons0 == editor_2._consAPath_1) {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if (term != null) {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break rewritten;
        }
        term = original;
      }
      if (cons0 == editor_2._consStep_2) {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        if (tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor()) {
          IStrategoTerm nextHead = tail.getSubterm(0);
          IStrategoTerm nextTail = tail.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextHead, nextTail});
          term = invoke(context, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
            break rewritten;
          }
        }
        term = original;
      }
      if (cons0 == editor_2._consStep_2) {
        IStrategoTerm first = term.getSubterm(0);
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)first).getConstructor()) {
          IStrategoTerm left = first.getSubterm(0);
          IStrategoTerm second = term.getSubterm(1);
          if (second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)second).getConstructor()) {
            IStrategoTerm right = second.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
              break rewritten;
            }
          }
        }
        term = original;
      }
      // Third round of the same rules, in the same order.
      if (cons0 == editor_2._consAPath_1) {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if (term != null) {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break rewritten;
        }
        term = original;
      }
      if (cons0 == editor_2._consStep_2) {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        if (tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor()) {
          IStrategoTerm nextHead = tail.getSubterm(0);
          IStrategoTerm nextTail = tail.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextHead, nextTail});
          term = invoke(context, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
            break rewritten;
          }
        }
        term = original;
      }
      // Last rule: each mismatch or a null sum returns null at once, since no alternative remains
      // to restore the term for.
      if (cons0 != editor_2._consStep_2) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm first = term.getSubterm(0);
      if (first.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)first).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm left = first.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if (second.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)second).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm right = second.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
      term = add_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    }
    // Reached from any break out of rewritten or from the final merge; term holds the rewritten
    // result.
    context.popOnSuccess();
    return term;
  } 
}
