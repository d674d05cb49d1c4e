/*
 * Adds SourceTypeName(z_498) at the front of the third subterm of an Att term with three subterms
 * and returns the rebuilt Att. Any other term, a failed debug call, or a third subterm that is not
 * a list fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z_498)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_1");
    {
      IStrategoTerm a_499 = null;
      IStrategoTerm b_499 = null;
      IStrategoTerm c_499 = null;
      IStrategoTerm d_499 = null;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        a_499 = term.getSubterm(0);
        b_499 = term.getSubterm(1);
        c_499 = term.getSubterm(2);
        // d_499 keeps the input so it can be restored after debug_1_0 returns.
        d_499 = term;
        // Runs debug with Const358Strategy on the Att before it is rebuilt. If debug fails, the strategy
        // fails.
        term = debug_1_0.instance.invoke(context, term, Const358Strategy.instance);
        if (term != null)
        {
          term = d_499;
          IStrategoList tailList65 = Term.checkListTail(c_499);
          if (tailList65 != null)
          {
            // Example: Att(a, b, [x]) with z_498 = T gives Att(a, b, [SourceTypeName(T), x]), and
            // earlier elements keep their order.
            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{a_499, b_499, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{z_498}), tailList65)});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
