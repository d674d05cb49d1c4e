/*
 * Places separator between each pair of adjacent list elements: [] gives [], [x] gives [x], and
 * [x, y, ...] gives x, separator, then the interleaving of [y, ...]. The recursion works on a list
 * one shorter each time, so [a, b, c] recurses on [b, c] to get [b, s, c] and returns [a, s, b, s,
 * c]. After the first pass over the cases, the one-element and many-element cases are tried once
 * more; a failure in that second pass fails the strategy. A non-list input matches no case and
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator) {
    ITermFactory factory = context.getFactory();
    context.push("interleave_0_1");
    IStrategoTerm saved = term;
    // The empty list returns constNil0 directly through the final success return.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor.editor_2.constNil0;
    }
    else
    {
      term = saved;
      IStrategoTerm savedSingle = term;
      IStrategoTerm single = null;
      if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
      {
        single = ((IStrategoList)term).head();
        IStrategoTerm singleTail = ((IStrategoList)term).tail();
        // A single-element list comes back as a fresh one-element list with no separator.
        if(singleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)singleTail).isEmpty())
        {
          term = factory.makeListCons(single, (IStrategoList)editor.editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
      term = savedSingle;
      IStrategoTerm savedMany = term;
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      IStrategoTerm rest = null;
      IStrategoTerm interleaved = null;
      IStrategoTerm original = null;
      if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
      {
        first = ((IStrategoList)term).head();
        IStrategoTerm afterFirst = ((IStrategoList)term).tail();
        if(afterFirst.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)afterFirst).isEmpty()))
        {
          second = ((IStrategoList)afterFirst).head();
          rest = ((IStrategoList)afterFirst).tail();
          original = term;
          // checkListTail gives null when rest is not a list, and that skips this case.
          IStrategoList restList = Term.checkListTail(rest);
          if (restList != null)
          {
            term = factory.makeListCons(second, restList);
            // The recursion interleaves the list from the second element onward.
            term = invoke(context, term, separator);
            if (term != null)
            {
              interleaved = term;
              term = original;
              IStrategoList interleavedList = Term.checkListTail(interleaved);
              if (interleavedList != null)
              {
                // The separator goes only between first and the already interleaved tail, never
                // after the last element.
                term = factory.makeListCons(first, factory.makeListCons(separator, interleavedList));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = savedMany;
      IStrategoTerm savedRetry = term;
      // Empty lists were handled at the top, so only non-empty lists and non-lists reach this
      // retry.
      if(term.getTermType() != IStrategoTerm.LIST || !(((IStrategoList)term).isEmpty()))
      {
        term = savedRetry;
        IStrategoTerm savedRetrySingle = term;
        IStrategoTerm retrySingle = null;
        if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
        {
          retrySingle = ((IStrategoList)term).head();
          IStrategoTerm retrySingleTail = ((IStrategoList)term).tail();
          if(retrySingleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)retrySingleTail).isEmpty())
          {
            term = factory.makeListCons(retrySingle, (IStrategoList)editor.editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        term = savedRetrySingle;
        IStrategoTerm retryFirst = null;
        IStrategoTerm retrySecond = null;
        IStrategoTerm retryRest = null;
        IStrategoTerm retryInterleaved = null;
        IStrategoTerm retryOriginal = null;
        // A non-list input ends here with failure.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        retryFirst = ((IStrategoList)term).head();
        IStrategoTerm retryAfterFirst = ((IStrategoList)term).tail();
        if(retryAfterFirst.getTermType() != IStrategoTerm.LIST || ((IStrategoList)retryAfterFirst).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        retrySecond = ((IStrategoList)retryAfterFirst).head();
        retryRest = ((IStrategoList)retryAfterFirst).tail();
        retryOriginal = term;
        IStrategoList retryRestList = Term.checkListTail(retryRest);
        if (retryRestList == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(retrySecond, retryRestList);
        // If the recursive call fails, the retry fails as well.
        term = invoke(context, term, separator);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        retryInterleaved = term;
        term = retryOriginal;
        IStrategoList retryInterleavedList = Term.checkListTail(retryInterleaved);
        if (retryInterleavedList == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(retryFirst, factory.makeListCons(separator, retryInterleavedList));
      }
      else
      {
        term = editor.editor_2.constNil0;
      }
    }
    // Reached by the empty-list case and by the second-pass result built just above.
    context.popOnSuccess();
    return term;
  }
  
}
