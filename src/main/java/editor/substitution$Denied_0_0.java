/*
 * Succeeds on a two-element tuple when either element passes is$Type_0_0 or is$Att_0_0, and fails
 * with null on anything else, including a non-pair. The checks run in the order type on left, type
 * on right, attribute on left, attribute on right, then the same four again. Only the last round
 * can fail the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  context.push("substitutionDenied_0_0");
  IStrategoTerm input = term;
  IStrategoTerm left = null;
  IStrategoTerm right = null;
  l1: {
    // Each round looks inside the term only when it is a tuple of exactly two elements. Any other
    // term skips the round.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      // A successful check leaves the block at once, and its result becomes the strategy's result.
      term = is$Type_0_0.instance.invoke(context, left);
      if (term != null) {
        break l1;
      }
      term = is$Type_0_0.instance.invoke(context, right);
      if (term != null) {
        break l1;
      }
    }
    // term is reset to the input before each round because a failed check leaves null in it.
    term = input;
    IStrategoTerm afterType = term;
    IStrategoTerm attLeft = null;
    IStrategoTerm attRight = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      attLeft = term.getSubterm(0);
      attRight = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, attLeft);
      if (term != null) {
        break l1;
      }
      term = is$Att_0_0.instance.invoke(context, attRight);
      if (term != null) {
        break l1;
      }
    }
    term = afterType;
    IStrategoTerm afterAtt = term;
    IStrategoTerm retryLeft = null;
    IStrategoTerm retryRight = null;
    // This round repeats the type checks of the first round on the same pair.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      retryLeft = term.getSubterm(0);
      retryRight = term.getSubterm(1);
      term = is$Type_0_0.instance.invoke(context, retryLeft);
      if (term != null) {
        break l1;
      }
      term = is$Type_0_0.instance.invoke(context, retryRight);
      if (term != null) {
        break l1;
      }
    }
    term = afterAtt;
    IStrategoTerm retryAttLeft = null;
    IStrategoTerm retryAttRight = null;
    // Final round: a non-pair fails here, as does a pair where neither element passes is$Att_0_0.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    retryAttLeft = term.getSubterm(0);
    retryAttRight = term.getSubterm(1);
    term = is$Att_0_0.instance.invoke(context, retryAttLeft);
    if (term == null) {
      term = is$Att_0_0.instance.invoke(context, retryAttRight);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
  }
  // On success the returned term is whatever the successful check produced, not the input pair.
  context.popOnSuccess();
  return term;
}

}
