package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Brings an m3 model into the core form the other strategies match: the super type that the
 * parser gives as an optional list becomes None or Some(..), everywhere in the model. A model
 * already in core form comes back unchanged.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    // topdown applies lifted790 to every node, each parent before its children. A failure at any
    // node fails the whole strategy.
    term = topdown_1_0.instance.invoke(context, term, lifted790.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
