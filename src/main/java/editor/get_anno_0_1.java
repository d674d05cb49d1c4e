/*
 * Looks up an annotation of the input term and returns that annotation's first child.
 * get_annos_0_0 yields the annotation list, getfirst_1_0 picks the first entry accepted by
 * lifted897, which receives the strategy's term argument through field w_692, and
 * get_first_child_0_0 takes the child. If any step fails, the lookup runs again on the original
 * term with lifted898 in place of lifted897, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoTerm) { 
    TermReference annoRef = new TermReference(annoTerm);
    context.push("get_anno_0_1");
    IStrategoTerm original = term;
    term = get_annos_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted897 matcher = new lifted897();
      matcher.w_692 = annoRef;
      term = getfirst_1_0.instance.invoke(context, term, matcher);
      if(term != null)
      {
        term = get_first_child_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = get_annos_0_0.instance.invoke(context, original);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted898 fallbackMatcher = new lifted898();
    fallbackMatcher.w_692 = annoRef;
    term = getfirst_1_0.instance.invoke(context, term, fallbackMatcher);
    // The short-circuit skips get_first_child_0_0 when no annotation matched.
    if(term == null || (term = get_first_child_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }   
}
