/*
 * Works on a right-nested chain Step(head, tail) whose innermost tail is not a Step, optionally
 * wrapped in APath. It works recursively: for APath it splits the inner chain and wraps the
 * remainder again. For a Step whose tail is also a Step, it splits the tail and puts the head back
 * in front. For the innermost Step it returns (head, tail). Alternatives are tried in order from
 * the original input, and any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm original = term;
    // Read once; it is null for non-application terms, which then match no branch and fail.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // yields a tuple of the path without its last step and that last step
    done:
    {
      if(constructor == editor_2._consAPath_1)
      {
        IStrategoTerm path = term.getSubterm(0);
        // Splits the wrapped chain, and a tuple of arity two is required before wrapping again;
        // e.g. APath(Step(a, Step(b, c))) gives (APath(Step(a, b)), c).
        term = invoke(context, path);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm remaining = term.getSubterm(0);
          IStrategoTerm last = term.getSubterm(1);
          term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{remaining}), last});
          break done;
        }
        // Restores the input so the next alternative sees it unchanged.
        term = original;
      }
      if(constructor == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          IStrategoTerm tailHead = tail.getSubterm(0);
          IStrategoTerm tailRest = tail.getSubterm(1);
          // Builds a new Step from the tail's own two parts and recurses on it, so there is one
          // recursive call for each Step in the chain.
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{tailHead, tailRest});
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm remaining = term.getSubterm(0);
            IStrategoTerm last = term.getSubterm(1);
            // Puts the head back in front of the shortened rest: for Step(a, Step(b, c)) the
            // recursion returns (b, c), and this returns (Step(a, b), c).
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, remaining}), last});
            break done;
          }
        }
        term = original;
      }
      if(constructor == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        term = tail;
        // Base case: the tail is not a Step, so the head becomes the remainder and the tail
        // becomes the last element; e.g. Step(a, b) gives (a, b).
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
          break done;
        }
        term = original;
      }
      // The APath, nested-Step and base cases are tried again in the same order from the original
      // input before the final check.
      if(constructor == editor_2._consAPath_1)
      {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm remaining = term.getSubterm(0);
          IStrategoTerm last = term.getSubterm(1);
          term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{remaining}), last});
          break done;
        }
        term = original;
      }
      if(constructor == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          IStrategoTerm tailHead = tail.getSubterm(0);
          IStrategoTerm tailRest = tail.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{tailHead, tailRest});
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm remaining = term.getSubterm(0);
            IStrategoTerm last = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, remaining}), last});
            break done;
          }
        }
        term = original;
      }
      if(constructor == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        term = tail;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
          break done;
        }
        term = original;
      }
      if(constructor == editor_2._consAPath_1)
      {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm remaining = term.getSubterm(0);
          IStrategoTerm last = term.getSubterm(1);
          term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{remaining}), last});
          break done;
        }
        term = original;
      }
      if(constructor == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm tail = term.getSubterm(1);
        if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          IStrategoTerm tailHead = tail.getSubterm(0);
          IStrategoTerm tailRest = tail.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{tailHead, tailRest});
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm remaining = term.getSubterm(0);
            IStrategoTerm last = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, remaining}), last});
            break done;
          }
        }
        term = original;
      }
      // Final alternative: only a Step whose tail is not a Step succeeds. A non-Step input fails
      // here, and so does a nested Step whose recursion failed.
      if(constructor != editor_2._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      term = tail;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
    }
    // Every break from the labelled block ends here, so each success pops the frame exactly once.
    context.popOnSuccess();
    return term;
  }
}
