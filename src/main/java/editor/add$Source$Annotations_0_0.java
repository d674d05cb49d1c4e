package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Strategy that applies TryAddSourceAnnotation top-down over the whole term. It fails if it fails at any
 * node it reaches.
 */
public class add$Source$Annotations_0_0 extends Strategy 
{ 
  public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("addSourceAnnotations_0_0");
    term = topdown_1_0.instance.invoke(context, term, TryAddSourceAnnotation.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
