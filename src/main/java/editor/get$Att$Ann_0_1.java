/*
 * Searches a term for the annotation named by refAnnName. An Att application is unwrapped to its
 * third subterm, the annotation list, and that list is searched by a recursive call. A non-empty
 * list is rebuilt with a checked tail and passed to getfirst together with a lifted matcher that
 * holds the name. Both alternatives run once and then once more from the original term. The first
 * one that succeeds supplies the result, and the frame pushed on entry is popped to match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAnnName)
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference so that the lifted matchers share the bound name.
    TermReference annName = new TermReference(refAnnName);
    context.push("getAttAnn_0_1");

    // Att(_, _, annotations): search the annotations
    IStrategoTerm originalTerm = term;
    IStrategoTerm annotations = null;
    // The constructor is compared by reference against the Att constructor held in editor_2.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
      annotations = term.getSubterm(2);
      // The recursive call receives the annotation list, so it takes the list branch below. If
      // that list is empty or holds no match, the call fails and the Att term moves on to the next
      // alternative.
      term = invoke(context, annotations, annName.value);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }

    // non-empty list: first element that matches
    term = originalTerm;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      // checkListTail gives null when the tail is not a proper list, which skips this alternative.
      IStrategoList checkedTail = Term.checkListTail(tail);
      if(checkedTail != null) {
        // The list is rebuilt from its head and the checked tail before the search.
        term = termFactory.makeListCons(head, checkedTail);
        lifted781 matcher = new lifted781();
        matcher.a_691 = annName;
        term = getfirst_1_0.instance.invoke(context, term, matcher);
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // alternatives repeated, compiled identically
    term = originalTerm;
    IStrategoTerm fallbackAnnotations = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
      fallbackAnnotations = term.getSubterm(2);
      term = invoke(context, fallbackAnnotations, annName.value);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }

    term = originalTerm;
    IStrategoTerm fallbackHead = null;
    IStrategoTerm fallbackTail = null;
    // In the last alternative, an empty list or any non-list term makes the whole strategy fail.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    fallbackHead = ((IStrategoList)term).head();
    fallbackTail = ((IStrategoList)term).tail();
    IStrategoList checkedFallbackTail = Term.checkListTail(fallbackTail);
    if(checkedFallbackTail == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(fallbackHead, checkedFallbackTail);
    lifted782 fallbackMatcher = new lifted782();
    fallbackMatcher.a_691 = annName;
    // Null from getfirst means the matcher accepted no element.
    term = getfirst_1_0.instance.invoke(context, term, fallbackMatcher);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
