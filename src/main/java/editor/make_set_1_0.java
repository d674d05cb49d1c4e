/*
 * Runs foldr over the input with three lifted strategies, passing tst into the middle one through
 * its s_692 field. If that fold fails, a second foldr with a different set of lifted strategies is
 * tried on the original input. Failure of both pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 

  public static make_set_1_0 instance = new make_set_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy tst) 
  {
    context.push("make_set_1_0");
    IStrategoTerm input = term;
    lifted890 firstFold = new lifted890();
    // A new instance is created on each call because the lifted strategy carries tst in a field.
    firstFold.s_692 = tst;
    term = foldr_3_0.instance.invoke(context, term, lifted889.instance, firstFold, lifted891.instance);
    if(term == null)
    {
      // The second attempt starts from the saved input, not from whatever the failed fold left in
      // term.
      term = input;
      lifted893 secondFold = new lifted893();
      secondFold.s_692 = tst;
      term = foldr_3_0.instance.invoke(context, term, lifted892.instance, secondFold, lifted894.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
