package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/** The nodes at or below one element that pass the step's test. */
final class lifted1144 extends Strategy 
{ 
  TermReference b_586;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A new test object is made on each call. It shares b_586 itself, not a copy of its value.
    lifted1145 test = new lifted1145();
    test.b_586 = b_586;
    // collect_all gathers every subterm the test accepts into a list, and nothing accepted gives
    // an empty list.
    term = collect_all_1_0.instance.invoke(context, term, test);
    if(term == null)
      return null;
    return term;
  }
}
