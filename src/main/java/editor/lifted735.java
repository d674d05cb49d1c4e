package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Puts the steps of the global path in front of the relative path i_337. */
final class lifted735 extends Strategy 
{ 
  TermReference i_337;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // i_337 is read at call time and passed as the term argument. If the extension fails, this
    // fails too.
    term = extend$A$Path$Expr_0_1.instance.invoke(context, term, i_337.value);
    if(term == null)
      return null;
    return term;
  }
}
