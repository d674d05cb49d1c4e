/*
 * For each element of xs in turn, runs a topdown traversal of the term with lifted1079, which
 * holds c and that element, then recurses on the rest of xs with the rewritten term. An empty xs
 * returns the term unchanged, and a non-list xs fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c, IStrategoTerm xs) {
    TermReference cRef = new TermReference(c);
    context.push("insert_all_before_0_2");
    IStrategoTerm saved = term;
    IStrategoTerm original = null;
    original = term;
    term = xs;
    // an empty list leaves the term unchanged
    if(term.getTermType() != IStrategoTerm.LIST || !(((IStrategoList)term).isEmpty()))
    {
      term = saved;
      TermReference headRef = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm current = null;
      current = term;
      term = xs;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      // headRef is fresh, so this binds the current head of xs, which lifted1079 reads through
      // c_563.
      if (headRef.value == null)
        headRef.value = ((IStrategoList)term).head();
      else if (headRef.value != ((IStrategoList)term).head() && !headRef.value.match(((IStrategoList)term).head()))
      {
        context.popOnFailure();
        return null;
      }
      rest = ((IStrategoList)term).tail();
      term = current;
      lifted1079 insertBefore = new lifted1079();
      insertBefore.c_696 = cRef;
      insertBefore.c_563 = headRef;
      // topdown fails as a whole if lifted1079 fails at any node, and that fails the entire
      // insertion.
      term = topdown_1_0.instance.invoke(context, term, insertBefore);
      // Each recursive call consumes one element, so xs = [x, y] rewrites for x, then rewrites
      // that result for y, then stops on the empty tail.
      if (term == null || (term = invoke(context, term, cRef.value, rest)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = original;
    }
    context.popOnSuccess();
    return term;
  }
  
}
