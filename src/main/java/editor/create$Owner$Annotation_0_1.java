/*
 * Adds an Owner(item) entry to the annotation list of an Att(name, type, annos) term unless
 * getAttAnn finds const260 on it. When const260 is found, the attribute is rebuilt from its three
 * children as they are; otherwise Owner(item) is put in front of annos. Non-Att input fails, and
 * so does an annos child that checkListTail rejects.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm item)
  {
    ITermFactory factory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    IStrategoTerm var_name = null;
    IStrategoTerm var_type = null;
    IStrategoTerm var_annos = null;

    if ((term.getTermType() == IStrategoTerm.APPL) && (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()))
    {
      var_name = term.getSubterm(0);
      var_type = term.getSubterm(1);
      var_annos = term.getSubterm(2);
      IStrategoTerm term1 = term;
      IStrategoTerm var_t = null;
      IStrategoTerm annArg = null;
      var_t = term;
      annArg = term;
      // The lookup receives the whole Att term, not only its annos child.
      term = get$Att$Ann_0_1.instance.invoke(context, annArg, editor_2.const260);
      // Annotation already present: rebuild the attribute unchanged
      if (term != null)
      {
        term = var_t;
        term = factory.makeAppl(editor_2._consAtt_3,
          new IStrategoTerm[] { var_name, var_type, var_annos });
        context.popOnSuccess();
        return term;
      }
      term = term1;
      // A null from checkListTail fails the strategy instead of building the new attribute.
      IStrategoList annoList = Term.checkListTail(var_annos);
      if (annoList != null)
      {
        // Owner(item) goes at the front, so the existing annotations keep their order behind it.
        term = factory.makeAppl(editor_2._consAtt_3,
          new IStrategoTerm[] { var_name,
          var_type,
          factory.makeListCons(factory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[] { item }), annoList) });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
