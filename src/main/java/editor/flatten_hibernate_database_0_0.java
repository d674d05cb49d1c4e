package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Copies the rows of the tables of the application (as the schema of m3$Component2schema_0_1
 * makes them) into the generic term table of a ModelDatabase, as updates in its cache. A table
 * with the columns id and DISCRIMINATOR holds objects: a row is an object of type DISCRIMINATOR,
 * and each other column but version one attribute, named by the column name after its first '_'
 * (a reference column holds the id of the object it refers to). A table of two id columns (and an
 * index column) is a connection table Owner_name_Item: a row is a value of the plural attribute
 * name of the owner object. Ids are written as lower-case hex strings, a Bool (bit) as 1 or 0.
 */
public class flatten_hibernate_database_0_0 extends Strategy
{
  public static flatten_hibernate_database_0_0 instance = new flatten_hibernate_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    context.push("flattenHibernateDatabase_0_0");
    failed:
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Each query yields (rows, db'). Every later query runs on the database the previous one
      // returned.
      term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons25);
      if(term == null)
        break failed;
      IStrategoTerm db = term.getSubterm(1);
      List<IStrategoTerm> objectUpdates = new ArrayList<IStrategoTerm>();
      List<IStrategoTerm> connectionUpdates = new ArrayList<IStrategoTerm>();
      for(IStrategoList tables = (IStrategoList)term.getSubterm(0); !tables.isEmpty(); tables = tables.tail())
      {
        IStrategoTerm table = tables.head().getSubterm(0);
        // A table matching const125 is not copied.
        if(editor_2.const125.match(table))
          continue;
        term = execute$Query$Flushed_0_1.instance.invoke(context, db, f.makeList(editor_2.const127, table, editor_2.const387));
        if(term == null)
          break failed;
        // The database after the column query is carried on to the next table.
        db = term.getSubterm(1);
        // the rows of SHOW COLUMNS: [field, type, null, key, default, extra]
        List<IStrategoTerm> columns = new ArrayList<IStrategoTerm>();
        List<IStrategoTerm> ids = new ArrayList<IStrategoTerm>();
        List<IStrategoTerm> indexes = new ArrayList<IStrategoTerm>();
        boolean discriminated = false;
        for(IStrategoList l = (IStrategoList)term.getSubterm(0); !l.isEmpty(); l = l.tail())
        {
          IStrategoTerm field = l.head().getSubterm(0);
          IStrategoTerm type = l.head().getSubterm(1);
          // A table is discriminated when any of its columns matches const123.
          discriminated |= editor_2.const123.match(field);
          columns.add(l.head());
          // A column typed const433 counts as an id column and one typed const431 as an index
          // column. Any other type counts as neither.
          if(editor_2.const433.match(type))
            ids.add(field);
          else if(editor_2.const431.match(type))
            indexes.add(field);
        }
        if(discriminated)
        {
          objectUpdates.add(f.makeList(editor_2.const130, editor_2.const131, editor_2.const129, editor_2.const387, table, editor_2.const387));
          // k is the column's position among the SHOW COLUMNS rows, and it goes with the update.
          for(int k = 0; k < columns.size(); k++)
          {
            IStrategoTerm column = columns.get(k).getSubterm(0);
            String c = ((IStrategoString)column).stringValue();
            // For column Person_name the attribute is name, the text after the first underscore. A
            // column without an underscore is skipped.
            int underscore = c.indexOf(((IStrategoString)editor_2.const126).stringValue());
            if(editor_2.const82.match(column) || editor_2.const123.match(column) || editor_2.const124.match(column) || underscore < 0)
              continue;
            // Id columns, columns typed const426 and all others each get their own value
            // expression.
            IStrategoTerm value = ids.contains(column) ? f.makeList(editor_2.const132, column, editor_2.const133)
                : editor_2.const426.match(columns.get(k).getSubterm(1)) ? f.makeList(editor_2.const387, column, editor_2.const128)
                : f.makeList(editor_2.const387, column, editor_2.const387);
            objectUpdates.add(f.makeTuple(f.makeList(editor_2.const130, editor_2.const59, editor_2.const61, editor_2.const59,
                editor_2.const61, value, editor_2.const129, editor_2.const387, table, editor_2.const387, editor_2.const198,
                editor_2.const387, column, f.makeListCons(editor_2.const387, (IStrategoList)editor_2.constCons34)),
                f.makeList(f.makeInt(k), f.makeString(c.substring(underscore + 1)))));
          }
        }
        else if(ids.size() == 2 && indexes.size() <= 1 && columns.size() == ids.size() + indexes.size())
        {
          // Reached only for a table of exactly two id columns, at most one index column and no
          // other column.
          String t = ((IStrategoString)table).stringValue();
          String underscore = ((IStrategoString)editor_2.const126).stringValue();
          // The name lies between the first and last underscore, so Owner_tags_of_Item gives
          // tags_of. A table name with fewer than two underscores is skipped.
          if(t.indexOf(underscore) < 0 || t.indexOf(underscore) == t.lastIndexOf(underscore))
            continue;
          IStrategoTerm name = f.makeString(t.substring(t.indexOf(underscore) + 1, t.lastIndexOf(underscore)));
          // Without an index column, const140 takes the index place.
          IStrategoTerm index = indexes.isEmpty() ? editor_2.const140 : f.makeList(editor_2.const139, indexes.get(0), editor_2.const387);
          // ids.get(0) appears twice in the update and ids.get(1) once. Their order is the column
          // order.
          connectionUpdates.add(f.makeTuple(f.makeList(editor_2.const135, ids.get(0), editor_2.const136, index, editor_2.const61,
              editor_2.const59, editor_2.const137, ids.get(1), editor_2.const133, editor_2.const129, editor_2.const387, table,
              editor_2.const138, ids.get(0), editor_2.const133), f.makeList(name)));
        }
      }
      // In the list, every connection update follows every object update of every table.
      objectUpdates.addAll(connectionUpdates);
      term = execute$Updates_0_1.instance.invoke(context, db, f.makeList(objectUpdates.toArray(new IStrategoTerm[0])));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
