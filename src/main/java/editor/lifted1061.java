/*
 * Runs advance$Transformation_0_1 on the current term, using the value held in transformation, and
 * passes its null failure straight through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1061 extends Strategy 
{ 
  TermReference transformation;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = advance$Transformation_0_1.instance.invoke(context, term, transformation.value);
    if(term == null) return null;
    return term;
  }
}
