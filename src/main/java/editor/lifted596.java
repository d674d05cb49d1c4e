/*
 * Copies a list and leaves out each TypeBundle whose first argument matches z_688. Elements that
 * are not TypeBundle applications are always kept, and the order of what remains is preserved.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Drops the TypeBundle of type z_688 from a list of bundles. */
final class lifted596 extends Strategy
{
  TermReference z_688;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-list input or an unbound z_688 fails the call.
    if(term.getTermType() != IStrategoTerm.LIST || z_688.value == null)
      return null;
    List<IStrategoTerm> bundles = new ArrayList<IStrategoTerm>();
    // Example: [TypeBundle("A",as), TypeBundle("B",bs), x] with z_688 bound to "A" yields
    // [TypeBundle("B",bs), x]. Every bundle matching "A" is removed, not just the first.
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
      if(l.head().getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)l.head()).getConstructor()
          || !z_688.value.match(l.head().getSubterm(0)))
        bundles.add(l.head());
    return context.getFactory().makeList(bundles.toArray(new IStrategoTerm[0]));
  }
}
