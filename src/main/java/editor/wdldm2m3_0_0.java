/*
 * Builds an MM model term from an Application term. It walks each Section in order and turns each
 * Entity or EntityNoSuper definition into a Type. Entries that are not sections, and definitions
 * that are not entities, are skipped. If filtering an entity's properties through prop2m3_0_0
 * fails, the whole conversion fails.
 */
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
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * The m3 data model of a loaded WebDSL application: Application(_, sections) ->
 * MM([Type(Name(n), None() or Some(Name(super)), atts), ...]), one Type per entity of the
 * sections in order, atts the properties that prop2m3_0_0 converts (others are dropped).
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke the strategy.
   */
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("wdldm2m3_0_0");
    // Only an Application whose second subterm is a list is accepted; any other term fails with
    // popOnFailure.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consApplication_2 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      // Types are collected in source order and turned into a list term only at the end.
      List<IStrategoTerm> types = new ArrayList<IStrategoTerm>();
      for(IStrategoList sections = (IStrategoList)term.getSubterm(1); !sections.isEmpty(); sections = sections.tail())
      {
        IStrategoTerm section = sections.head();
        if(section.getTermType() != IStrategoTerm.APPL || editor_2._consSection_2 != ((IStrategoAppl)section).getConstructor())
          continue;
        // The section's second subterm is cast to a list of definitions without a type check.
        for(IStrategoList defs = (IStrategoList)section.getSubterm(1); !defs.isEmpty(); defs = defs.tail())
        {
          IStrategoTerm def = defs.head();
          // A definition that is not an application gets a null constructor, so it falls through
          // to continue like any other non-entity.
          IStrategoConstructor cons = def.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)def).getConstructor() : null;
          IStrategoTerm superType;
          IStrategoTerm properties;
          // Entity(name, super, props) and EntityNoSuper(name, props)
          if(cons == editor_2._consEntity_3)
          {
            // The super type name is wrapped as Some(Name(super)), and EntityNoSuper gets None, so
            // every Type has the same three-argument shape.
            superType = factory.makeAppl(editor_2._consSome_1, factory.makeAppl(editor_2._consName_1, def.getSubterm(1)));
            properties = def.getSubterm(2);
          }
          else if(cons == editor_2._consEntityNoSuper_2)
          {
            superType = editor_2.constNone0;
            properties = def.getSubterm(1);
          }
          else
            continue;
          // filter keeps each property on which prop2m3_0_0 succeeds, replaced by its result. A
          // null result means filter itself failed, and the context entry is popped before
          // returning.
          IStrategoTerm atts = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
          if(atts == null)
          {
            context.popOnFailure();
            return null;
          }
          // Wraps the entity name as Name(name) and pairs it with the super type and the converted
          // attributes.
          types.add(factory.makeAppl(editor_2._consType_3, factory.makeAppl(editor_2._consName_1, def.getSubterm(0)), superType, atts));
        }
      }
      // With no entities this still succeeds and yields MM([]).
      term = factory.makeAppl(editor_2._consMM_1, factory.makeList(types.toArray(new IStrategoTerm[0])));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
