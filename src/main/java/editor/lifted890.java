package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Union with s_692 as equality, (l1, l2) -> the elements of l1 that s_692 finds equal to no
 * element of l2, then l2: an element already in the set of the rest is dropped.
 */
final class lifted890 extends Strategy 
{ 
  Strategy s_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a pair of two lists is accepted. Any other shape fails instead of throwing on a cast.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList rest = (IStrategoList)term.getSubterm(1);
    return union(context, (IStrategoList)term.getSubterm(0), rest);
  }

  private IStrategoList union(Context context, IStrategoList l1, IStrategoList l2)
  {
    // With l1 empty, l2 is returned as it is, and any duplicates inside l2 are kept.
    if(l1.isEmpty())
      return l2;
    // The tail is built before the head is tested, so recursion depth grows with the length of l1.
    IStrategoList tail = union(context, l1.tail(), l2);
    // s_692 gets the pair (element of l1, element of l2) in that order, and any success counts as
    // equal. Example: ([a,b],[b,c]) gives [a,b,c].
    for(IStrategoList l = l2; !l.isEmpty(); l = l.tail())
      if(s_692.invoke(context, context.getFactory().makeTuple(l1.head(), l.head())) != null)
        return tail;
    return context.getFactory().makeListCons(l1.head(), tail);
  }
}
