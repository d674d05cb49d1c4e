package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Term;

/**
 * The objects of the generic term table of a ModelDatabase (init$Gterm$Database_0_0): each row is
 * (id, type, idx, name, value); the row of idx -1 says that the object exists, the other rows are
 * its attributes in idx order. Rows of one object are adjacent; an object is type(id, [name(value),
 * ...]).
 */
final class GtermObjects
{
  private GtermObjects() {}

  /** The objects of the query result rows, in row order; null if a row has another shape. */
  static IStrategoTerm objects(Context context, IStrategoTerm rows)
  {
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> objects = new ArrayList<IStrategoTerm>();
    IStrategoTerm id = null;
    IStrategoTerm type = null;
    List<IStrategoTerm> atts = null;
    // An empty rows list gives an empty object list.
    for(IStrategoList l = Term.checkListTail(rows); l != null && !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm row = l.head();
      if(row.getTermType() != IStrategoTerm.LIST || row.getSubtermCount() != 5)
        return null;
      // Only adjacent rows are compared, so an id that reappears after another id's rows starts a
      // second object.
      if(!row.getSubterm(0).match(id))
      {
        if(id != null)
          objects.add(object(context, type, id, atts));
        id = row.getSubterm(0);
        type = row.getSubterm(1);
        atts = new ArrayList<IStrategoTerm>();
      }
      // idx is compared as a string, so the existence row must carry exactly "-1"; a non-string
      // idx makes the cast throw.
      if(!"-1".equals(((IStrategoString)row.getSubterm(2)).stringValue()))
      {
        // SSL_mkterm builds name(value), using the name string as constructor and the value as its
        // single argument.
        IStrategoTerm att = context.invokePrimitive("SSL_mkterm", row, Term.NO_STRATEGIES,
            new IStrategoTerm[]{row.getSubterm(3), f.makeList(row.getSubterm(4))});
        // One attribute that cannot be built fails the whole result, not just its object.
        if(att == null)
          return null;
        atts.add(att);
      }
    }
    // No later row closes the last object, so it is added here.
    if(id != null)
      objects.add(object(context, type, id, atts));
    return f.makeList(objects.toArray(new IStrategoTerm[0]));
  }

  private static IStrategoTerm object(Context context, IStrategoTerm type, IStrategoTerm id, List<IStrategoTerm> atts)
  {
    ITermFactory f = context.getFactory();
    // Builds type(id, [att, ...]). E.g. rows (7, Person, -1, _, _) and (7, Person, 0, name, Ann)
    // give Person(7, [name(Ann)]). An object with only its -1 row gets [].
    return context.invokePrimitive("SSL_mkterm", type, Term.NO_STRATEGIES,
        new IStrategoTerm[]{type, f.makeList(id, f.makeList(atts.toArray(new IStrategoTerm[0])))});
  }
}
