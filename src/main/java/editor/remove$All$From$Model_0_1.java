/*
 * Removes each element of a list from a model, one after another, passing the updated model along:
 * remove$From$Model_0_1 removes the head, and a recursive call on the new model handles the tail.
 * An empty list returns the model unchanged, while a non-list subject or any failing removal fails
 * the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    context.push("removeAllFromModel_0_1");
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = model;
    }
    else
    {
      // Only non-list subjects reach the failure here, because the empty list was handled above.
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      // Example: for [x, y] on model M this gives M1, which is M without x; the recursive call
      // then removes y from M1 and returns at the empty tail.
      term = remove$From$Model_0_1.instance.invoke(context, model, head);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // remove the remaining elements from the updated model
      term = invoke(context, tail, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
