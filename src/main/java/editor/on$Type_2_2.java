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
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Applies s1 to every object of the given type and s2 to every object of its sub types, in the
 * data: a ModelDatabase (the objects are read from its generic term table, and those that change
 * are written back with update$Object_1_1), a list of objects, or a Model of TypeBundles. Fails if
 * the strategy fails on an object.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onType_2_2");
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    failed:
    if(name != null)
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm types = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
        if(types == null)
          break failed;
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
          IStrategoTerm result = (name.match(get_constructor_0_0.instance.invoke(context, object)) ? s1 : s2).invoke(context, object);
          if(result == null)
            break failed;
          if(!result.match(object))
          {
            db = update$Object_1_1.instance.invoke(context, db, _Id.instance, result);
            if(db == null)
              break failed;
          }
        }
        context.popOnSuccess();
        return db;
      }
      if(term.getTermType() == IStrategoTerm.LIST)
      {
        List<IStrategoTerm> objects = new ArrayList<IStrategoTerm>();
        for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
        {
          IStrategoTerm object = l.head();
          if(instanceof_0_2.instance.invoke(context, object, type, model) != null)
          {
            object = (name.match(get_constructor_0_0.instance.invoke(context, object)) ? s1 : s2).invoke(context, object);
            if(object == null)
              break failed;
          }
          objects.add(object);
        }
        context.popOnSuccess();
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
          if(is$Sub$Bundle_0_2.instance.invoke(context, bundle, name, model) != null)
          {
            IStrategoTerm objects = map_1_0.instance.invoke(context, bundle.getSubterm(1), name.match(bundle.getSubterm(0)) ? s1 : s2);
            if(objects == null)
              break failed;
            bundle = termFactory.makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0), objects);
          }
          bundles.add(bundle);
        }
        context.popOnSuccess();
        return termFactory.makeAppl(editor_2._consModel_1, termFactory.makeList(bundles.toArray(new IStrategoTerm[0])));
      }
    }
    context.popOnFailure();
    return null;
  }
}
