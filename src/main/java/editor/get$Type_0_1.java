/*
 * Finds the definition of a named type in an MM model. The input must be the model; getfirst walks
 * its first subterm and returns the first element on which the lifted matcher, which holds the
 * type name, succeeds. When lifted775 finds nothing, lifted776 is tried on the same subterm. A
 * non-MM input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeNameRef) {
    TermReference typeName = new TermReference(typeNameRef); 
    context.push("getType_0_1");
    final IStrategoTerm input = term;
    // constructor is null for terms that are not applications, so they fail the MM test without a
    // cast.
    IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null);
    // Find the first definition of the named type in an MM model.
    if (constructor == editor_2._consMM_1) {
      term = term.getSubterm(0);
      lifted775 typeMatcher = new lifted775(); 
      typeMatcher.x_690 = typeName;
      term = getfirst_1_0.instance.invoke(context, term, typeMatcher);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      // term is reset to the model so the second matcher searches the same subterm.
      term = input;
    }
    if (constructor != editor_2._consMM_1) {
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    lifted776 secondTypeMatcher = new lifted776(); 
    secondTypeMatcher.x_690 = typeName;
    term = getfirst_1_0.instance.invoke(context, term, secondTypeMatcher);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
