package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * Conveys the database through the objects of the given type and its sub types that have the
 * attribute attName: for each object o, s1 takes (<s2> o, db) to (o', db'), o' is written back
 * when it changed, and s3 is applied to the database before the next object; s4 is applied to
 * the database at the end. The data must be a ModelDatabase.
 */
public class object$Conveyor_4_4 extends Strategy
{
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3, Strategy s4,
      IStrategoTerm data, IStrategoTerm type, IStrategoTerm model, IStrategoTerm attName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("objectConveyor_4_4");
    // Every break failed lands on the one popOnFailure below, so the context is popped once on
    // each path.
    failed:
    if(data.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)data).getConstructor())
    {
      IStrategoTerm types = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
      if(types == null)
        break failed;
      term = execute$Query$Flushed_0_1.instance.invoke(context, data, termFactory.makeTuple(termFactory.makeList(editor_2.const55,
          editor_2.const57, editor_2.const59, editor_2.const87, types, editor_2.const320, editor_2.const56), termFactory.makeList(attName)));
      if(term == null)
        break failed;
      // The query result is a pair whose second part is the database after the flushed query; that
      // db is threaded through every step.
      IStrategoTerm db = term.getSubterm(1);
      IStrategoTerm objects = GtermObjects.objects(context, term.getSubterm(0));
      if(objects == null)
        break failed;
      for(IStrategoList l = (IStrategoList)objects; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm object = s2.invoke(context, l.head());
        IStrategoTerm pair = object == null ? null : s1.invoke(context, termFactory.makeTuple(object, db));
        if(pair == null || pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
          break failed;
        db = pair.getSubterm(1);
        // Compared with the object as read, before s2, so a change made by s2 or s1 is written
        // back; unchanged objects cost no update.
        if(!pair.getSubterm(0).match(l.head()))
          db = update$Object_1_1.instance.invoke(context, db, _Id.instance, pair.getSubterm(0));
        // s3 sees the database with this object already written back.
        if(db == null || (db = s3.invoke(context, db)) == null)
          break failed;
      }
      term = s4.invoke(context, db);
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
