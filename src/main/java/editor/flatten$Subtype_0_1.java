package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Flattens a direct sub type of the given super type, whose own super type is flat already
 * (None() or Name(table)): Type(n, Some(Name(super)), atts) becomes Type(n, Name(table), superAtts
 * ++ atts), where table is the table of the super type and each inherited attribute is annotated
 * with the type that declares it (create$Owner$Annotation_0_1); the same for an AbstractType.
 * Fails on any other definition.
 */
public class flatten$Subtype_0_1 extends Strategy
{
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superType)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    // c is null for a non-application, which matches neither constructor and fails.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // If the super type has no name, the strategy fails.
    IStrategoTerm superName = type$Name_0_0.instance.invoke(context, superType);
    failed:
    if((c == editor_2._consType_3 || c == editor_2._consAbstractType_3) && superName != null)
    {
      IStrategoTerm extended = term.getSubterm(1);
      // The term must name superName directly, as Some(Name(superName)). A sub type of another
      // type, or one already flattened, fails.
      if(extended.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)extended).getConstructor()
          || extended.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)extended.getSubterm(0)).getConstructor()
          || !superName.match(extended.getSubterm(0).getSubterm(0)))
        break failed;
      // A root super type gives its own name as the table. For example, super type Person with
      // None() gives Name(Person). A super type already in a table passes that table on, so a
      // hierarchy ends in its root's table.
      IStrategoTerm table = superType.getSubterm(1);
      if(table.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)table).getConstructor())
        table = termFactory.makeAppl(editor_2._consName_1, superName);
      else if(table.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)table).getConstructor())
        break failed;
      // The inherited attributes come before the sub type's own. One that cannot be annotated
      // fails the whole step.
      IStrategoTerm inherited = type$Atts_0_0.instance.invoke(context, superType);
      if(inherited == null || inherited.getTermType() != IStrategoTerm.LIST)
        break failed;
      List<IStrategoTerm> owned = new ArrayList<IStrategoTerm>();
      for(IStrategoList l = (IStrategoList)inherited; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm att = create$Owner$Annotation_0_1.instance.invoke(context, l.head(), superName);
        if(att == null)
          break failed;
        owned.add(att);
      }
      IStrategoTerm atts = conc_0_0.instance.invoke(context, termFactory.makeTuple(
          termFactory.makeList(owned.toArray(new IStrategoTerm[0])), term.getSubterm(2)));
      if(atts == null)
        break failed;
      // The constructor c is kept, so an AbstractType stays abstract.
      term = termFactory.makeAppl(c, term.getSubterm(0), table, atts);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
