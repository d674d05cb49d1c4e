/*
 * Applies add$Source$Annotation_0_0 through try_1_0, so a term it cannot annotate is returned
 * unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class TryAddSourceAnnotation extends Strategy 
{ 
  public static final TryAddSourceAnnotation instance = new TryAddSourceAnnotation();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    current = try_1_0.instance.invoke(context, current, add$Source$Annotation_0_0.instance);
    // Reached only if try_1_0 itself returns null.
    if(current == null)
    {
      return null;
    }
    return current;
  }
}
