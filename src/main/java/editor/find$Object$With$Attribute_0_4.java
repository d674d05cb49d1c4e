package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The objects of type m (or a sub type; env is the model) whose attribute n has the value x,
 * paired with the data: (objects, data'). An object that query$Cache$Put_0_3 remembered for
 * (n, x, m) is the answer without looking further; else the generic term table of the
 * ModelDatabase is queried.
 */
public class find$Object$With$Attribute_0_4 extends Strategy
{
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n, IStrategoTerm x, IStrategoTerm m, IStrategoTerm env)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    IStrategoTerm data = term;
    failed:
    {
      // The cache rule is keyed by the tuple (n, x, m). A miss gives null and falls through to the
      // database.
      IStrategoTerm cached = context.lookupRule(((IStrategoString)editor_2.const53).stringValue(), termFactory.makeTuple(n, x, m));
      // A cached object must still pass aux_$Query$Cache_0_4. If it does not, the database is
      // queried instead.
      if(cached != null && (cached = aux_$Query$Cache_0_4.instance.invoke(context, cached, n, x, m, env)) != null)
      {
        // The single object is wrapped in a one-element list, so both paths yield (list, data).
        // Here data is unchanged because no query ran.
        term = termFactory.makeTuple(termFactory.makeList(cached), data);
        context.popOnSuccess();
        return term;
      }
      if(data.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)data).getConstructor())
      {
        // If the sub type query cannot be built for m, the search fails rather than yielding an
        // empty list.
        IStrategoTerm types = get$Sub$Type$Query_0_1.instance.invoke(context, m, env);
        if(types == null)
          break failed;
        term = execute$Query$Flushed_0_1.instance.invoke(context, data, termFactory.makeTuple(termFactory.makeList(editor_2.const55,
            editor_2.const57, editor_2.const59, editor_2.const58, editor_2.const59, editor_2.const87, types, editor_2.const320,
            editor_2.const56), termFactory.makeList(n, x)));
        IStrategoTerm objects = term == null ? null : GtermObjects.objects(context, term.getSubterm(0));
        if(objects == null)
          break failed;
        // The second component is the database after the query, which the caller goes on with.
        term = termFactory.makeTuple(objects, term.getSubterm(1));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
