/*
 * Rewrites a three-argument Att term. It strips an annotation from the third argument through
 * remove$Att$Ann_0_1 with editor_2.const149 and prepends the entries of editor_2.constCons31 to
 * the result by conc. The first two arguments are kept as they are. A term of another shape, or a
 * failing call, makes the strategy return null. The identical rewrite is attempted a second time,
 * and there each failure pops the trace frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural$Plus_0_0 extends Strategy 
{ 
  public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ta)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePluralPlus_0_0");
    IStrategoTerm original = ta;
    // A non-application term yields a null cons, so it can never match the Att constructor.
    IStrategoConstructor cons = ta.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) ta).getConstructor() : null;
    if (cons == editor_2._consAtt_3) 
    { 
      IStrategoTerm a0 = ta.getSubterm(0);
      IStrategoTerm a1 = ta.getSubterm(1);
      IStrategoTerm a2 = ta.getSubterm(2);
      IStrategoTerm a2_2 = a2;
      ta = remove$Att$Ann_0_1.instance.invoke(context, a2_2, editor_2.const149);
      if (ta != null) 
      { 
        ta = termFactory.makeTuple(new IStrategoTerm []{editor_2.constCons31, ta});
        ta = conc_0_0.instance.invoke(context, ta);
        if (ta != null) 
        { 
          ta = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{a0, a1, ta});
          context.popOnSuccess();
          return ta;
        } 
      } 
      // Resets ta to the input, which the failed attempt had replaced.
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
    IStrategoTerm a2_2 = a2;
    ta = remove$Att$Ann_0_1.instance.invoke(context, a2_2, editor_2.const149);
    if (ta == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    // conc joins the two lists in order, so with constCons31 as [p] and the cleaned list [q], the
    // new third argument is [p, q].
    ta = termFactory.makeTuple(new IStrategoTerm []{editor_2.constCons31, ta});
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
