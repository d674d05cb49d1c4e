/*
 * Maps an EntityNoSuper term to a Type term with no super type. All other terms fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class mobl_ent2m3_0_0 extends Strategy
{ 
  public static mobl_ent2m3_0_0 instance = new mobl_ent2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("mobl_ent2m3_0_0");
    IStrategoTerm name = null;
    IStrategoTerm properties = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEntityNoSuper_3 == ((IStrategoAppl)term).getConstructor()) 
    { 
      // Subterm 1 of the entity is its name and subterm 2 is its property list. Subterm 0 is not
      // used.
      name = term.getSubterm(1);
      properties = term.getSubterm(2);
      // filter_1_0 keeps only the properties for which mobl_prop2m3_0_0 succeeds, in the form that
      // strategy returns them, so properties it rejects are silently dropped.
      term = filter_1_0.instance.invoke(context, properties, mobl_prop2m3_0_0.instance);
      if(term != null) 
      { 
        // The result has the shape Type(Name(name), constNone0, converted properties).
        term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), editor_2.constNone0, term});
        context.popOnSuccess();
        return term; 
      } 
    } 
    context.popOnFailure();
    return null;
  }
}
