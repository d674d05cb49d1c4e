/*
 * Looks up the attribute named refAnnName on a term by trying six alternatives in order, each
 * starting from the original term. Four of them take the term's second child, run SRTS_one with a
 * lifted strategy that binds a matched element, and return that element's first child. The other
 * two run getfirst over the result of type$Atts_0_0. The order is: child lookup, type-attribute
 * lookup, three more child lookups, and the type-attribute lookup again. The first non-null result
 * leaves the block through break l1, and only failure of the last alternative makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAnnName)
  {
    TermReference annName = new TermReference(refAnnName);
    context.push("getAtt_0_1");
    IStrategoTerm originalTerm = term;
    // Filled by the lifted strategy. The null check below rejects a success that left it unbound.
    TermReference firstMatch = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    l1: {
      if(term != null) {
        lifted56 firstLookup = new lifted56();
        firstLookup.b_686 = annName;
        firstLookup.x_138 = firstMatch;
        // SRTS_one succeeds when the strategy succeeds on one child of the term.
        term = SRTS_one.instance.invoke(context, term, firstLookup);
        if(term != null && firstMatch.value != null) {
          // The result is the first child of the matched element, not the element itself.
          term = get_first_child_0_0.instance.invoke(context, firstMatch.value);
          if(term != null) {
            break l1;
          }
        }
      }
      // Reset because a failed alternative has overwritten term.
      term = originalTerm;
      term = type$Atts_0_0.instance.invoke(context, term);
      if(term != null) {
        lifted57 typeLookup = new lifted57();
        typeLookup.b_686 = annName;
        term = getfirst_1_0.instance.invoke(context, term, typeLookup);
        if(term != null) {
          break l1;
        }
      }
      term = originalTerm;
      // Each alternative gets its own new reference, so a binding from an earlier attempt cannot
      // carry into this one.
      TermReference secondMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if(term != null) {
        lifted58 secondLookup = new lifted58();
        secondLookup.b_686 = annName;
        secondLookup.p_138 = secondMatch;
        term = SRTS_one.instance.invoke(context, term, secondLookup);
        if(term != null && secondMatch.value != null) {
          term = get_first_child_0_0.instance.invoke(context, secondMatch.value);
          if(term != null) {
            break l1;
          }
        }
      }
      term = originalTerm;
      TermReference thirdMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if(term != null) {
        lifted65 thirdLookup = new lifted65();
        thirdLookup.b_686 = annName;
        thirdLookup.n_138 = thirdMatch;
        term = SRTS_one.instance.invoke(context, term, thirdLookup);
        if(term != null && thirdMatch.value != null) {
          term = get_first_child_0_0.instance.invoke(context, thirdMatch.value);
          if(term != null) {
            break l1;
          }
        }
      }
      term = originalTerm;
      TermReference fourthMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if(term != null) {
        lifted66 fourthLookup = new lifted66();
        fourthLookup.b_686 = annName;
        fourthLookup.l_138 = fourthMatch;
        term = SRTS_one.instance.invoke(context, term, fourthLookup);
        if(term != null && fourthMatch.value != null) {
          term = get_first_child_0_0.instance.invoke(context, fourthMatch.value);
          if(term != null) {
            break l1;
          }
        }
      }
      // This last alternative is the only path that returns null.
      term = type$Atts_0_0.instance.invoke(context, originalTerm);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      lifted68 lastTypeLookup = new lifted68();
      lastTypeLookup.b_686 = annName;
      term = getfirst_1_0.instance.invoke(context, term, lastTypeLookup);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
