package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Wraps an element in a one-element list, so that it can be joined with the set of the rest. */
final class lifted894 extends Strategy 
{ 
  public static final lifted894 instance = new lifted894();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The cast fits the signature of makeListCons. For x the result is [x].
    return context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0);
  }
}
