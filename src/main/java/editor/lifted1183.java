package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** One derivation result as a flat list of transformations: lists nested in it are spliced in. Fails on a non-list. */
final class lifted1183 extends Strategy
{
  public static final lifted1183 instance = new lifted1183();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // This check must stay first, because flatten casts its argument to a list without checking.
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> flat = new ArrayList<IStrategoTerm>();
    flatten(term, flat);
    return context.getFactory().makeList(flat.toArray(new IStrategoTerm[0]));
  }

  private static void flatten(IStrategoTerm list, List<IStrategoTerm> flat)
  {
    // Nested lists are spliced in at any depth, in order, and empty ones add nothing. For example,
    // [a, [b, [c]], []] gives [a, b, c].
    for(IStrategoList l = (IStrategoList)list; !l.isEmpty(); l = l.tail())
      if(l.head().getTermType() == IStrategoTerm.LIST)
        flatten(l.head(), flat);
      else
        flat.add(l.head());
  }
}
