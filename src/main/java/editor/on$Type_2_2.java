/*
 * Both invoke and on$Type_1_2 go through apply, which gets the type name, branches on the shape of
 * the data, and passes each selected object to object to choose between s1 and s2. invoke passes
 * strict false, so an object on which s2 fails is kept, while on$Type_1_2 passes strict true, so
 * such an object fails the call. Each branch returns the rebuilt data or null, and the callers pop
 * the context frame accordingly.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Applies s1 to every object of the given type and tries s2 on every object of its sub types (an
 * object on which s2 fails stays as it is), in the data: a ModelDatabase (the objects are read
 * from its generic term table, and those that change are written back with update$Object_1_1), a
 * list of objects, or a Model of TypeBundles. Fails if s1 fails on an object.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("onType_2_2");
    term = apply(context, term, s1, s2, false, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** s1 on the objects of the type, s2 on those of its sub types, which must succeed if strict. */
  static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s1, Strategy s2, boolean strict, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    // The type name is needed by object and by is$Sub$Bundle_0_2; without it apply fails on any
    // data.
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    failed:
    if(name != null)
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm types = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
        if(types == null)
          break failed;
        // The query selects the objects of every type in the sub type list. Its result pair holds
        // the rows first and the database after the query second.
        term = execute$Query$Flushed_0_1.instance.invoke(context, term,
            termFactory.makeList(editor_2.const55, editor_2.const69, types, editor_2.const56));
        if(term == null)
          break failed;
        IStrategoTerm db = term.getSubterm(1);
        IStrategoTerm objects = GtermObjects.objects(context, term.getSubterm(0));
        if(objects == null)
          break failed;
        for(IStrategoList l = (IStrategoList)objects; !l.isEmpty(); l = l.tail())
        {
          IStrategoTerm object = l.head();
          IStrategoTerm result = object(context, object, name, s1, s2, strict);
          if(result == null)
            break failed;
          // Only an object that s1 or s2 changed is written back, and each update$Object_1_1 call
          // works on the database returned by the previous one.
          if(!result.match(object))
          {
            db = update$Object_1_1.instance.invoke(context, db, _Id.instance, result);
            if(db == null)
              break failed;
          }
        }
        // The result is the database threaded through the updates, not the query result.
        return db;
      }
      if(term.getTermType() == IStrategoTerm.LIST)
      {
        List<IStrategoTerm> objects = new ArrayList<IStrategoTerm>();
        for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
        {
          IStrategoTerm object = l.head();
          // In a plain list, an object that instanceof_0_2 rejects is copied unchanged and never
          // given to s1 or s2.
          if(instanceof_0_2.instance.invoke(context, object, type, model) != null)
          {
            object = object(context, object, name, s1, s2, strict);
            if(object == null)
              break failed;
          }
          objects.add(object);
        }
        return termFactory.makeList(objects.toArray(new IStrategoTerm[0]));
      }
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()
          && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        // Model([TypeBundle(typeName, objects), ...])
        List<IStrategoTerm> bundles = new ArrayList<IStrategoTerm>();
        for(IStrategoList l = (IStrategoList)term.getSubterm(0); !l.isEmpty(); l = l.tail())
        {
          IStrategoTerm bundle = l.head();
          // Bundles that is$Sub$Bundle_0_2 rejects are copied unchanged. In an accepted bundle
          // every object goes through object, and any null fails the whole apply.
          if(is$Sub$Bundle_0_2.instance.invoke(context, bundle, name, model) != null)
          {
            List<IStrategoTerm> objects = new ArrayList<IStrategoTerm>();
            for(IStrategoList o = (IStrategoList)bundle.getSubterm(1); !o.isEmpty(); o = o.tail())
            {
              IStrategoTerm object = object(context, o.head(), name, s1, s2, strict);
              if(object == null)
                break failed;
              objects.add(object);
            }
            bundle = termFactory.makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0), termFactory.makeList(objects.toArray(new IStrategoTerm[0])));
          }
          bundles.add(bundle);
        }
        return termFactory.makeAppl(editor_2._consModel_1, termFactory.makeList(bundles.toArray(new IStrategoTerm[0])));
      }
    }
    // Data of any other shape, or a failure inside a branch, ends here.
    return null;
  }

  private static IStrategoTerm object(Context context, IStrategoTerm object, IStrategoTerm name, Strategy s1, Strategy s2, boolean strict)
  {
    // An object whose constructor equals the type name gets s1; an object with any other
    // constructor gets s2.
    if(name.match(get_constructor_0_0.instance.invoke(context, object)))
      return s1.invoke(context, object);
    IStrategoTerm result = s2.invoke(context, object);
    // For example, if s2 fails on an object, strict false returns the object unchanged, while
    // strict true returns null, which fails apply.
    return result != null || strict ? result : object;
  }
}
