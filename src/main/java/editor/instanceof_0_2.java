/*
 * Looks up or computes a result through cache_1_1 under the cache name const160, keyed on the pair
 * (constructor of the term, t); lifted765 carries r for the check. Success returns the input term,
 * not the cached value. If the first attempt fails, the same key is built again and checked with
 * lifted766, and a failure there fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t, IStrategoTerm r) {
    ITermFactory factory = context.getFactory();
    TermReference rRef = new TermReference(r);
    context.push("instanceof_0_2");
    IStrategoTerm cacheName = null;
    IStrategoTerm original = null;
    IStrategoTerm current = null;
    IStrategoTerm key = null;
    current = term;
    original = term;
    current = get_constructor_0_0.instance.invoke(context, current);
    if (current != null)
    {
      // The key uses only the constructor and t, not the term's children, so two terms with the
      // same constructor give the same key.
      current = factory.makeTuple(new IStrategoTerm[]{current, t});
      key = current;
      cacheName = editor.editor_2.const160;
      current = key;
      lifted765 check = new lifted765();
      // rRef is shared by both check strategies, so each of them sees the same r.
      check.r_690 = rRef;
      current = cache_1_1.instance.invoke(context, current, check, cacheName);
      if (current != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    original = term;
    // The retry starts from the original term, because the first attempt overwrote current.
    current = get_constructor_0_0.instance.invoke(context, term);
    if (current == null)
    {
      context.popOnFailure();
      return null;
    }
    current = factory.makeTuple(new IStrategoTerm[]{current, t});
    key = current;
    cacheName = editor.editor_2.const160;
    current = key;
    lifted766 retryCheck = new lifted766();
    retryCheck.r_690 = rRef;
    current = cache_1_1.instance.invoke(context, current, retryCheck, cacheName);
    if (current == null)
    {
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
  
}
