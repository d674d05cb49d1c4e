package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Maps a mobl property Property(_, name, type, annos) to an m3 Att, as prop2m3 does for WebDSL:
 * SimpleSort of a primitive type gives PrimType with MaxCard(1), SimpleSort of another (entity)
 * type DeclType with MaxCard(1), GenericSort("Collection", [SimpleSort(t)]) DeclType with
 * MaxCard(-1). Anything else fails.
 */
public class mobl_prop2m3_0_0 extends Strategy
{
  public static mobl_prop2m3_0_0 instance = new mobl_prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("mobl_prop2m3_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consProperty_4 == ((IStrategoAppl)term).getConstructor())
    {
      // Subterm 0 of the Property is not used.
      IStrategoTerm name = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      IStrategoTerm annos = term.getSubterm(3);
      IStrategoTerm sortName = null;
      IStrategoTerm maxCard = null;
      IStrategoTerm type = null;
      if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
      {
        sortName = sort.getSubterm(0);
        maxCard = editor_2.constMaxCard0;
        // mobl's primitive types; any other simple type names an entity.
        boolean primitive = sortName.getTermType() == IStrategoTerm.STRING
          && java.util.Arrays.asList("String", "Num", "Bool", "DateTime", "Text").contains(((IStrategoString)sortName).stringValue());
        type = factory.makeAppl(primitive ? editor_2._consPrimType_1 : editor_2._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})});
      }
      else if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor()
        && sort.getSubterm(0).getTermType() == IStrategoTerm.STRING && "Collection".equals(((IStrategoString)sort.getSubterm(0)).stringValue())
        && sort.getSubterm(1).getTermType() == IStrategoTerm.LIST && ((IStrategoList)sort.getSubterm(1)).size() == 1)
      {
        IStrategoTerm elementSort = ((IStrategoList)sort.getSubterm(1)).head();
        // An element sort that is not a SimpleSort leaves type null, and the property fails.
        if(elementSort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
        {
          sortName = elementSort.getSubterm(0);
          maxCard = editor_2.constMaxCard1;
          type = factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})});
        }
      }
      // Annotations that are not a list also make the property fail.
      if(type != null && annos.getTermType() == IStrategoTerm.LIST)
      {
        // map(try(SingleParamAnno("inverse", p) -> InverseAnno(t, p))): mobl's "inverse: p" names
        // only the property p on the other side; its entity is the type t of this property.
        java.util.List<IStrategoTerm> kids = new java.util.ArrayList<IStrategoTerm>();
        for(IStrategoList rest = (IStrategoList)annos; !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm anno = rest.head();
          if(anno.getTermType() == IStrategoTerm.APPL && editor_2._consSingleParamAnno_2 == ((IStrategoAppl)anno).getConstructor()
            && anno.getSubterm(0).getTermType() == IStrategoTerm.STRING && "inverse".equals(((IStrategoString)anno.getSubterm(0)).stringValue()))
          {
            // For a primitive property, sortName is the primitive's name.
            anno = factory.makeAppl(editor_2._consInverseAnno_2, new IStrategoTerm[]{sortName, anno.getSubterm(1)});
          }
          kids.add(anno);
        }
        // Annotations that attributeAnnotations2m3 does not know (e.g. searchable) are dropped.
        term = attribute$Annotations2m3_0_0.instance.invoke(context, factory.makeList(kids.toArray(new IStrategoTerm[0])));
        if(term != null)
        {
          // The mapped annotations must form a list, with MaxCard put before them.
          IStrategoList tail = Term.checkListTail(term);
          if(tail != null)
          {
            term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), type, factory.makeListCons(maxCard, tail)});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached for every rejected term, including a failure of attribute$Annotations2m3_0_0.
    context.popOnFailure();
    return null;
  }
}
