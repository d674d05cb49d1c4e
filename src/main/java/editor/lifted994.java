package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the unchanged input only if an annotation for const163 exists.
 */
final class lifted994 extends Strategy 
{ 
  public static final lifted994 instance = new lifted994();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original;
    original = term;
    term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const163);
    if (term == null)
      return null;
    term = original;
    return term;
  }
}
