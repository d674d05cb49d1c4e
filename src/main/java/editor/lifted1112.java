package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/** The nodes at or below one element that pass the step's test. */
final class lifted1112 extends Strategy 
{ 
  TermReference r_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A new test object is made on each call. It shares r_591 itself, not a copy of its value.
    lifted1113 test = new lifted1113();
    test.r_591 = r_591;
    // collect_all gathers every subterm the test accepts into a list, and nothing accepted gives
    // an empty list.
    term = collect_all_1_0.instance.invoke(context, term, test);
    if(term == null)
      return null;
    return term;
  }
}
