/*
 * Rewrites a three-argument Att term. It removes an annotation from the third argument with
 * remove$Att$Ann_0_1 and puts the entries of editor_2.constCons33 in front of what is left, by
 * running conc on the pair. The first two arguments are copied unchanged. Any other term, or a
 * failure of either call, makes the strategy return null. The same steps are tried twice, the
 * second time popping the trace frame on each failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Optional_0_0 extends Strategy 
{ 
  public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ta)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteOptional_0_0");
    IStrategoTerm original = ta;
    // cons is null for anything that is not a constructor application, so the identity comparison
    // below also rejects lists, tuples and strings.
    IStrategoConstructor cons = ta.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) ta).getConstructor() : null;
    if (cons == editor_2._consAtt_3) 
    { 
      IStrategoTerm a0 = ta.getSubterm(0);
      IStrategoTerm a1 = ta.getSubterm(1);
      IStrategoTerm a2 = ta.getSubterm(2);
      IStrategoTerm a2_4 = a2;
      ta = remove$Att$Ann_0_1.instance.invoke(context, a2_4, editor_2.const150);
      if (ta != null) 
      { 
        ta = termFactory.makeTuple(new IStrategoTerm []{editor_2.constCons33, ta});
        ta = conc_0_0.instance.invoke(context, ta);
        if (ta != null) 
        { 
          ta = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{a0, a1, ta});
          context.popOnSuccess();
          return ta;
        } 
      } 
      // Restores the input before the second attempt, since ta was overwritten by the failing
      // call.
      ta = original;
    } 
    if (cons != editor_2._consAtt_3) 
    { 
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm a0 = ta.getSubterm(0);
    IStrategoTerm a1 = ta.getSubterm(1);
    IStrategoTerm a2 = ta.getSubterm(2);
    IStrategoTerm a2_4 = a2;
    ta = remove$Att$Ann_0_1.instance.invoke(context, a2_4, editor_2.const150);
    if (ta == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    // For example, if constCons33 is [p] and the list left after removal is [q, r], conc yields
    // [p, q, r].
    ta = termFactory.makeTuple(new IStrategoTerm []{editor_2.constCons33, ta});
    ta = conc_0_0.instance.invoke(context, ta);
    if (ta == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    ta = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{a0, a1, ta});
    context.popOnSuccess();
    return ta;
  } 
}
