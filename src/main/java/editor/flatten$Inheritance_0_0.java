package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Flattens the inheritance of an MM model: as long as a flat type (super type None() or a table
 * Name) has direct sub types, these get its attributes and table (flatten$Subtype_0_1). Afterwards
 * every type is Type(Name(n), None(), atts) with its own table, or Type(Name(n), Name(table), atts)
 * in the table of its root type, with all the attributes it inherits.
 */
public class flatten$Inheritance_0_0 extends Strategy
{
  public static flatten$Inheritance_0_0 instance = new flatten$Inheritance_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("flattenInheritance_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm types = term.getSubterm(0);
      flattened:
      while(true)
      {
        // Each pass scans the current list from its start.
        for(IStrategoList l = (IStrategoList)types; !l.isEmpty(); l = l.tail())
        {
          IStrategoTerm superType = l.head();
          // Only a definition of three arguments counts. Its second argument is the super type
          // slot.
          IStrategoTerm extended = superType.getSubtermCount() == 3 ? superType.getSubterm(1) : null;
          // A type whose super type is still Some(..) is not flat yet, so it is skipped.
          if(extended == null || extended.getTermType() != IStrategoTerm.APPL
              || editor_2._consSome_1 == ((IStrategoAppl)extended).getConstructor())
            continue;
          FlattenSubtypeMapping mapping = new FlattenSubtypeMapping();
          mapping.subtypeRef = new TermReference(superType);
          IStrategoTerm result = mapping.invoke(context, types);
          if(result != null)
          {
            // The list has changed, so the scan restarts from the first type.
            types = result;
            continue flattened;
          }
        }
        // Reached only after a full pass in which no type led to a change.
        break;
      }
      term = context.getFactory().makeAppl(editor_2._consMM_1, types);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
