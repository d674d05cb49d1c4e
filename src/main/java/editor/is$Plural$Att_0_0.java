/*
 * Decides from the annotation selected by editor_2.const152 whether an attribute allows more than
 * one value. The annotation must be MaxCard(n), and the test passes when gt_0_0 accepts the pair
 * (n, editor_2.const0) or when n is the integer -1. Success returns the input attribute; anything
 * else returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory factory = context.getFactory();
    context.push("isPluralAtt_0_0");
    IStrategoTerm input = term;

    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const152);
    if(term != null)
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm maxCard = term.getSubterm(0);
        term = factory.makeTuple(maxCard, editor_2.const0);
        // gt_0_0 signals false by failing, so a null here falls through to the unbounded check
        // below instead of ending the strategy.
        term = gt_0_0.instance.invoke(context, term);
        if(term != null )
        {
          term = input;
          context.popOnSuccess();
          return term;
        }
        // -1 stands for an unbounded cardinality
        term = maxCard;
        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt) term).intValue() )
        {
          term = input;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null; 
  }
}
