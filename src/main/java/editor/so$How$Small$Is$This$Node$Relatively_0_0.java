package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.divr_0_0;

/**
 * How small the current term is next to the model: N / (N + n) as a real, where n is its number of
 * nodes and N the number of nodes of the model that derive$Transformation stored in dynamic rule
 * NrNodes (const504, key constCons37). Near 1 for a leaf, 1/2 for a term as big as the model, so
 * weights raised from it stay positive. Fails where NrNodes is not set.
 */
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy
{
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    // The rule name is read from const504, which must be a string term.
    IStrategoTerm rule = context.lookupRule(((IStrategoString)editor_2.const504).stringValue(), editor_2.constCons37);
    if(rule != null)
    {
      IStrategoTerm total = aux_$Nr$Nodes_0_1.instance.invoke(context, rule, term);
      IStrategoTerm nodes = nr$Nodes_0_0.instance.invoke(context, term);
      if(total != null && nodes != null)
      {
        // Worked numbers: N = 300 and n = 100 give 300 / (300 + 100) = 0.75. n is at least one, so
        // the divisor always exceeds N.
        term = add_0_0.instance.invoke(context, context.getFactory().makeTuple(total, nodes));
        if(term != null)
        {
          // divr divides as reals, so the result is not truncated to an int.
          term = divr_0_0.instance.invoke(context, context.getFactory().makeTuple(total, term));
          if(term != null)
          {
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
