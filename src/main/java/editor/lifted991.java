package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted991 extends Strategy 
{ 
  public static final lifted991 instance = new lifted991();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original;
    original = term;
    // Only checks that the annotation exists; the input term is returned unchanged
    term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const384);
    if (term == null)
      return null;
    // Discards the looked-up value, so callers get the input term back.
    term = original;
    return term;
  }
}
