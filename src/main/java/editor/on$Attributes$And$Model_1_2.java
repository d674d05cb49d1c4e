package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a pair (object, data): for each value v of the attribute attName of the object, in order,
 * (object, data) becomes <s> (v, (object, data)). Yields the last pair; fails if s fails.
 */
public class on$Attributes$And$Model_1_2 extends Strategy
{
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onAttributesAndModel_1_2");
    failed:
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // The values are read once from the first object; pairs later returned by s do not change
      // which values are visited.
      IStrategoTerm values = get$Atts_0_1.instance.invoke(context, term.getSubterm(0), attName);
      if(values == null)
        break failed;
      for(IStrategoList l = (IStrategoList)values; !l.isEmpty(); l = l.tail())
      {
        // Each value is the argument of an attribute term. With no values the pair is returned
        // unchanged.
        term = s.invoke(context, termFactory.makeTuple(l.head().getSubterm(0), term));
        // s must return a pair again, or the whole call fails.
        if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break failed;
      }
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
