/*
 * Derives a table name string for an attribute declaration. Only an Att term whose first subterm
 * is Name(attribute) and whose second is DeclType(Name(type)) is accepted; any other shape pops
 * the frame and fails. The prefix comes from an annotation lookup with const260, falling back to
 * the strategy argument. The five parts are then joined by concat_strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm defaultPrefix) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getTableName_0_1");
    // Att(Name(attribute), DeclType(Name(type)), _) becomes prefix + separator + attribute + separator + type
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm attributeNameTerm = term.getSubterm(0);
      if (attributeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attributeNameTerm).getConstructor()) {
        IStrategoTerm attributeName = attributeNameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
          IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
            IStrategoTerm typeName = typeNameTerm.getSubterm(0);
            // An annotation value on the attribute overrides the default prefix.
            IStrategoTerm prefix = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const260);
            // Example: with no annotation, default prefix P, attribute a and type t, the parts P,
            // const126, a, const126, t are concatenated in that order.
            if (prefix == null) {
              prefix = defaultPrefix;
            }
            // With neither an annotation value nor a default prefix the strategy fails.
            if (prefix != null) {
              term = termFactory.makeListCons(prefix, 
                  termFactory.makeListCons(editor_2.const126, 
                  termFactory.makeListCons(attributeName, 
                  termFactory.makeListCons(editor_2.const126, 
                  termFactory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
              // concat_strings fails if any part is not a string, which also fails this strategy.
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
