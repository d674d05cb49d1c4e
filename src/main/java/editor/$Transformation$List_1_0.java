/*
 * Congruence for TransformationList: the method returns early with null when the term is not a
 * TransformationList application or when the strategy fails on subterm 0. Otherwise it returns a
 * TransformationList rebuilt around the strategy's result with the original annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Congruence TransformationList(s): applies s to the argument of a TransformationList and rebuilds it; fails on anything else. */
public class $Transformation$List_1_0 extends Strategy 
{ 
  public static $Transformation$List_1_0 instance = new $Transformation$List_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("TransformationList_1_0");
    // The type test comes first so that the cast to IStrategoAppl never meets a list, string or
    // other non-application term.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg = s.invoke(context, term.getSubterm(0));
    if(arg == null)
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consTransformationList_1, arg), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
