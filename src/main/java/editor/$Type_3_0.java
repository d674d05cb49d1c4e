/*
 * Congruence for the three-argument Type constructor: it applies s1, s2 and s3 in order to
 * subterms 0, 1 and 2. A new Type is built from the results and carries the input's annotations.
 * It fails with null on another constructor or on the first failing strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Type(s1, s2, s3): applies each strategy to its subterm and rebuilds the term.
 */
public class $Type_3_0 extends Strategy
{
  public static $Type_3_0 instance = new $Type_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Type_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm a = s1.invoke(context, term.getSubterm(0));
      // A null a skips s2 and s3 entirely, so one check on c tells whether all three succeeded.
      IStrategoTerm b = a == null ? null : s2.invoke(context, term.getSubterm(1));
      IStrategoTerm c = b == null ? null : s3.invoke(context, term.getSubterm(2));
      if(c != null)
      {
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{a, b, c}), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
