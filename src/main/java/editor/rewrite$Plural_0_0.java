/*
 * Rewrites a three-argument Att term. It removes an annotation from the third argument with
 * remove$Att$Ann_0_1 and editor_2.const147, then places the entries of editor_2.constCons30 before
 * the rest of that list through conc. The first two arguments are copied unchanged. Failure of
 * either call, or any term that is not Att, returns null. The rewrite runs twice with the same
 * steps, the second time popping the trace frame whenever it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural_0_0 extends Strategy 
{ 
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ta)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePlural_0_0");
    IStrategoTerm original = ta;
    // cons stays null for terms that are not constructor applications, which the Att check then
    // rejects.
    IStrategoConstructor cons = ta.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) ta).getConstructor() : null;
    if (cons == editor_2._consAtt_3) 
    { 
      IStrategoTerm a0 = ta.getSubterm(0);
      IStrategoTerm a1 = ta.getSubterm(1);
      IStrategoTerm a2 = ta.getSubterm(2);
      IStrategoTerm a2_2 = a2;
      ta = remove$Att$Ann_0_1.instance.invoke(context, a2_2, editor_2.const147);
      if (ta != null) 
      { 
        ta = termFactory.makeTuple(new IStrategoTerm []{editor_2.constCons30, ta});
        ta = conc_0_0.instance.invoke(context, ta);
        if (ta != null) 
        { 
          ta = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{a0, a1, ta});
          context.popOnSuccess();
          return ta;
        } 
      } 
      // Brings back the original input before repeating the rewrite.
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
    ta = remove$Att$Ann_0_1.instance.invoke(context, a2_2, editor_2.const147);
    if (ta == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    // With constCons30 as [p] and the remaining list [q, r], conc produces [p, q, r] as the new
    // third argument.
    ta = termFactory.makeTuple(new IStrategoTerm []{editor_2.constCons30, ta});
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
