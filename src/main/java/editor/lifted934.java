package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * prop2m3_0_0's rewrite of a Set attribute's converted annotations: drops what a (unique) gave
 * (constCons41), since a collection's elements are not values of one column. Fails where the list
 * has none, so try leaves it as it is.
 */
final class lifted934 extends Strategy 
{ 
  public static lifted934 instance = new lifted934();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Input that is not a list fails, and try then leaves it as it is.
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm anno = l.head();
      boolean unique = false;
      // An annotation is dropped if it matches any element of constCons41. The kept ones stay in
      // their order.
      for(IStrategoList u = (IStrategoList)editor_2.constCons41; !u.isEmpty(); u = u.tail())
        unique |= anno.match(u.head());
      if(!unique)
        kept.add(anno);
    }
    // Failing when nothing was dropped lets try keep the original list. For example, [a, u] with u
    // in constCons41 gives [a].
    if(kept.size() == term.getSubtermCount())
      return null;
    return factory.makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
