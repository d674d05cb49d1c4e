package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

/**
 * Puts the string literals of an mmt script back into their quoted form: every string s becomes
 * DQuoted(s), the inverse of a_normalize, which unwraps quoted nodes. The pp tables print
 * DQuoted(s) as s between double quotes.
 */
public class sugar_mmt_0_0 extends Strategy
{
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  /** s -> DQuoted(s) on a string; any other term stays as it is. */
  private static final Strategy quote = new Strategy()
  {
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      if(term.getTermType() != IStrategoTerm.STRING)
        return term;
      return context.getFactory().makeAppl(editor_2._consDQuoted_1, term);
    }
  };

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("sugar_mmt_0_0");
    // bottomup visits children before their parent and does not revisit the DQuoted node that
    // quote returns, so each string is wrapped once. A string already under DQuoted would be
    // wrapped again.
    term = bottomup_1_0.instance.invoke(context, term, quote);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
