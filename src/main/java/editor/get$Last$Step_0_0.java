/*
 * Returns the innermost target of a nested path term. An APath is unwrapped to its first subterm
 * and searched again. A Step yields its second subterm, or that subterm's own innermost target
 * when the recursion on it succeeds. Any other constructor fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm __term)
  {
    context.push("getLastStep_0_0");
    IStrategoTerm current = __term;
    // Read once, so every later test compares against the same constructor.
    IStrategoConstructor constructor = (current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null);
    IStrategoTerm result = null;

    // Descend through paths and steps to the innermost step target
    if (constructor == editor_2._consAPath_1)
    {
      result = current.getSubterm(0);
      // Success inside an APath is returned at once. On failure result is reset, and since an
      // APath is never a Step, the else branch runs the same test again.
      result = invoke(context, result);
      if (result != null)
      {
        context.popOnSuccess();
        return result;
      }
      result = current;
    }
    if (constructor == editor_2._consStep_2)
    {
      result = current.getSubterm(1);
      {
        // The recursion fails on a target that is neither APath nor Step, so that target itself
        // becomes the result. For example, Step(a, Step(b, c)) gives c when c has another
        // constructor.
        IStrategoTerm target = result;
        result = invoke(context, result);
        if (result == null)
          result = target;
      }
    }
    else
    {
      if (constructor == editor_2._consAPath_1)
      {
        result = current.getSubterm(0);
        result = invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
        result = current;
      }
      if (constructor == editor_2._consStep_2)
      {
        result = current.getSubterm(1);
        {
          IStrategoTerm target = result;
          result = invoke(context, result);
          if (result == null)
            result = target;
        }
      }
      else
      {
        if (constructor == editor_2._consAPath_1)
        {
          result = current.getSubterm(0);
          result = invoke(context, result);
          if (result != null)
          {
            context.popOnSuccess();
            return result;
          }
          result = current;
        }
        if (constructor == editor_2._consStep_2)
        {
          result = current.getSubterm(1);
          {
            IStrategoTerm target = result;
            result = invoke(context, result);
            if (result == null)
              result = target;
          }
        }
        else
        {
          // Reached for constructors other than APath and Step, and for an APath whose inner
          // search failed in all three tries.
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return result;
  }
}
