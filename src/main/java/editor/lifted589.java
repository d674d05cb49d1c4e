/*
 * Rebuilds a list in its original order. Each TypeBundle(t, objects) whose t matches j_286 becomes
 * TypeBundle(y_688, objects'), where lifted586, applied with map, retypes the objects of type
 * j_286. Every other element is copied as is.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** In a list of TypeBundles, renames the bundle of type j_286, and the type of its objects, to y_688. */
final class lifted589 extends Strategy
{
  TermReference j_286;
  TermReference y_688;
  TermReference k_286;
  TermReference l_286;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-list input, or an unbound j_286 or y_688, fails the whole call.
    if(term.getTermType() != IStrategoTerm.LIST || j_286.value == null || y_688.value == null)
      return null;
    ITermFactory termFactory = context.getFactory();
    List<IStrategoTerm> bundles = new ArrayList<IStrategoTerm>();
    // A fresh lifted586 is given the very same reference objects, so during the map it sees the
    // current bindings of j_286 and y_688.
    lifted586 rename = new lifted586();
    rename.o_287 = j_286;
    rename.y_688 = y_688;
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm bundle = l.head();
      // Only TypeBundle applications are inspected. Example: with j_286 = "A" and y_688 = "B",
      // TypeBundle("A", [A(..)]) becomes TypeBundle("B", [B(..)]).
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
          && j_286.value.match(bundle.getSubterm(0)))
      {
        IStrategoTerm objects = org.strategoxt.stratego_lib.map_1_0.instance.invoke(context, bundle.getSubterm(1), rename);
        // If lifted586 fails on any object, map fails and so does the whole list, rather than the
        // bundle being skipped.
        if(objects == null)
          return null;
        bundle = termFactory.makeAppl(editor_2._consTypeBundle_2, y_688.value, objects);
      }
      bundles.add(bundle);
    }
    return termFactory.makeList(bundles.toArray(new IStrategoTerm[0]));
  }
}
