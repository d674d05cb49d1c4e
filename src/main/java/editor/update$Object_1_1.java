/*
 * Stores an object term in a ModelDatabase term and returns the new database term, or null on
 * failure. It looks the object up by its id through a flushed query. If nothing is found it
 * inserts an object row, and every attribute of the object is then written. If an object is found,
 * s must succeed on it, and only the attributes reported as changed are updated and written. Each
 * call to execute$Update_0_1 takes the current database term and returns the next one, so the term
 * is threaded through every step, and a null at any step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Puts the object o in the generic term table of a ModelDatabase: when an object with its id is
 * there, s must succeed on the stored object and the attributes that changed are replaced; else
 * the object is inserted. The updates are cached in the database; the values in them are
 * parameters.
 */
public class update$Object_1_1 extends Strategy
{
  /**
   * Shared instance through which callers invoke the strategy.
   */
  public static update$Object_1_1 instance = new update$Object_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm object)
  {
    ITermFactory termFactory = context.getFactory();
    // Each exit below pops this entry exactly once: popOnSuccess on the single return of db,
    // popOnFailure otherwise.
    context.push("updateObject_1_1");
    // Every failing step breaks out of this labeled block, which leads straight to the one failure
    // exit at the end.
    failed:
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Both the id and the constructor are needed as query parameters, so the strategy fails
      // before touching the database if either lookup fails.
      IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, object);
      IStrategoTerm type = get_constructor_0_0.instance.invoke(context, object);
      if(id == null || type == null)
        break failed;
      // The flushed query takes [id] as its parameter list, and its result is read below as a
      // pair: subterm 0 holds the rows and subterm 1 the database to continue with.
      term = execute$Query$Flushed_0_1.instance.invoke(context, term, termFactory.makeTuple(
          termFactory.makeList(editor_2.const55, editor_2.const63, editor_2.const59, editor_2.const56), termFactory.makeList(id)));
      // A null query result short-circuits here, so term.getSubterm is never called on null.
      IStrategoTerm stored = term == null ? null : GtermObjects.objects(context, term.getSubterm(0));
      if(stored == null)
        break failed;
      IStrategoTerm db = term.getSubterm(1);
      IStrategoTerm names;
      // An empty list means no object has this id, so a row with id and type is inserted, and all
      // of the object's attribute names count as changed.
      if(((IStrategoList)stored).isEmpty())
      {
        db = execute$Update_0_1.instance.invoke(context, db, termFactory.makeTuple(termFactory.makeList(editor_2.const67,
            editor_2.const59, editor_2.const61, editor_2.const59, editor_2.const68), termFactory.makeList(id, type)));
        names = get$Object$Att$Names_0_0.instance.invoke(context, object);
      }
      else
      {
        // Only the first stored object is compared; any further entries in the list are ignored.
        IStrategoTerm old = ((IStrategoList)stored).head();
        // s works as a guard on the stored object: if it fails, the whole update fails and no
        // partly updated database is returned.
        if(s.invoke(context, old) == null)
          break failed;
        // Runs one update with parameters (id, name) for each changed name. The loop stops as soon
        // as db turns null, and that case is caught by the check below.
        names = get$Changed$Atts_0_0.instance.invoke(context, termFactory.makeTuple(old, object));
        if(names != null)
          for(IStrategoList l = (IStrategoList)names; db != null && !l.isEmpty(); l = l.tail())
            db = execute$Update_0_1.instance.invoke(context, db, termFactory.makeTuple(termFactory.makeList(editor_2.const65,
                editor_2.const59, editor_2.const66, editor_2.const59), termFactory.makeList(id, l.head())));
      }
      // Catches a failed insert, a failed per-name update, and a failed attribute-name or
      // changed-attribute lookup.
      if(db == null || names == null)
        break failed;
      // the rows of the (changed) attributes, numbered by their place in the object
      int index = 0;
      // index counts every attribute, including skipped ones, so a written row keeps the
      // attribute's real position: for attributes [a, b, c] where only c changed, c is written
      // with index 2.
      for(IStrategoList l = (IStrategoList)object.getSubterm(1); !l.isEmpty(); l = l.tail(), index++)
      {
        IStrategoTerm att = l.head();
        IStrategoTerm name = get_constructor_0_0.instance.invoke(context, att);
        if(!contains((IStrategoList)names, name))
          continue;
        // Only attributes in names are checked; each one must carry exactly one subterm (its
        // value), or the update fails.
        if(att.getSubtermCount() != 1)
          break failed;
        db = execute$Update_0_1.instance.invoke(context, db, termFactory.makeTuple(termFactory.makeList(editor_2.const67,
            editor_2.const59, editor_2.const61, editor_2.const59, editor_2.const61, editor_2.const59, editor_2.const61,
            editor_2.const59, editor_2.const61, editor_2.const59, editor_2.const320),
            termFactory.makeList(id, type, termFactory.makeInt(index), name, att.getSubterm(0))));
        if(db == null)
          break failed;
      }
      context.popOnSuccess();
      return db;
    }
    context.popOnFailure();
    return null;
  }

  /**
   * Linear scan using structural match; an empty names list yields false.
   */
  private static boolean contains(IStrategoList names, IStrategoTerm name)
  {
    for(IStrategoList l = names; !l.isEmpty(); l = l.tail())
      if(l.head().match(name))
        return true;
    return false;
  }
}
