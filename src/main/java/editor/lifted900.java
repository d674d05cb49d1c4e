/*
 * Rewrites an annotation list in three steps, and any failing step makes the result null.
 * remove_all_1_0 drops the old entries, using a lifted905 that shares the x_692 reference.
 * SSL_mkterm then builds a term named by x_692 with y_692 as its only argument. That term is
 * consed onto the front.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

/** On an annotation list: drops the annotations named x_692 and puts x_692(y_692) in front. */
final class lifted900 extends Strategy 
{ 
  TermReference x_692;
  TermReference y_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(x_692.value == null || y_692.value == null)
      return null;
    lifted905 named = new lifted905();
    named.z_692 = x_692;
    term = remove_all_1_0.instance.invoke(context, term, named);
    if(term == null)
      return null;
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{x_692.value, factory.makeListCons(y_692.value, (IStrategoList)editor_2.constNil0)});
    if(anno == null)
      return null;
    // For example, with x_692 "a" and y_692 "3", the list [a("1"), b("2")] becomes [a("3"),
    // b("2")].
    return factory.makeListCons(anno, (IStrategoList)term);
  }
}
