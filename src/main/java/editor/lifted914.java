package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted914 extends Strategy
{
  TermReference c_453;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the report of the second alternative: lifted912 on its own failed term
    lifted912 report = new lifted912();
    // The reference is shared, so the report logs whatever c_453 holds when it runs.
    report.p_453 = c_453;
    return report.invoke(context, term);
  }
}
