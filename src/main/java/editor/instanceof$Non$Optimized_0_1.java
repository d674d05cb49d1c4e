/*
 * Succeeds on a pair (left, right) and returns it unchanged, when is$Super accepts the tuple
 * (right, type of left) together with type. The type of left comes from get$Type with type as the
 * term; if that fails, errf_0_1 with left and const161 supplies the value instead. These steps run
 * once inside block l1, and if they fail they run again identically, so get$Type, errf and
 * is$Super can each be called twice. Anything other than a two-element tuple fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type) {
    ITermFactory factory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm found = null;
    IStrategoTerm original = null;
    original = term;
    l1: { if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      // found starts as type, so get$Type receives type as its term and left as its argument.
      found = type;
      found = get$Type_0_1.instance.invoke(context, found, left);
      if (found == null)
      {
        // If errf also fails, the first attempt is abandoned and control goes to the second
        // attempt below.
        found = errf_0_1.instance.invoke(context, left, editor.editor_2.const161);
        if (found == null)
        {
          break l1;
        }
      }
      // is$Super sees the right element first and the looked-up type second.
      found = factory.makeTuple(new IStrategoTerm[]{right, found});
      found = is$Super_0_1.instance.invoke(context, found, type);
      if (found != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    }
    // The second attempt restarts from the original pair; here any failure fails the whole
    // strategy.
    term = original;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    left = term.getSubterm(0);
    right = term.getSubterm(1);
    term = type;
    term = get$Type_0_1.instance.invoke(context, term, left);
    if (term == null)
    {
      term = errf_0_1.instance.invoke(context, left, editor.editor_2.const161);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = factory.makeTuple(new IStrategoTerm[]{right, term});
    term = is$Super_0_1.instance.invoke(context, term, type);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
}
