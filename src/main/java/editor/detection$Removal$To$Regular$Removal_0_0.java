package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removal(t) -> Removal(): the derivation keeps the removed term t in its removals (to weigh them
 * and to pair a removal with an addition of the same term into a move); the removal that transform
 * applies and that a script holds has no argument. Fails on anything else.
 */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy
{
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only the one-argument Removal matches. The result is always the shared constant Removal(),
    // so the removed term is dropped.
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consRemoval_1)
      return editor_2.constRemoval0;
    // The push happens only on this failure path, just before popOnFailure, so the trace stack
    // stays balanced.
    context.push("detectionRemovalToRegularRemoval_0_0");
    context.popOnFailure();
    return null;
  }
}
