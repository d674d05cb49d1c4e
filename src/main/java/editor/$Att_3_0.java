/*
 * Congruence for the three-argument Att constructor: it runs s1, s2 and s3 on subterms 0, 1 and 2
 * and rebuilds Att from the three results with the input's annotations. It returns null if the
 * term is no Att or any strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Congruence Att(s1, s2, s3): applies each strategy to its argument of an Att and rebuilds it; fails on anything else. */
public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    context.push("Att_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
      // A later strategy runs only if the one before succeeded. A null name makes type and annos
      // null as well, so the single check on annos covers all three.
      IStrategoTerm type = name == null ? null : s2.invoke(context, term.getSubterm(1));
      IStrategoTerm annos = type == null ? null : s3.invoke(context, term.getSubterm(2));
      if(annos != null)
      {
        term = context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consAtt_3, name, type, annos), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
