package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * get_webdsl_app_0_0's topdown step on each node of the loaded application: drops the node's
 * annotations, so that the terms the parser gives compare equal to the plain terms the
 * conversion to m3 builds and matches (e.g. eq with Comp() in prop2m3_0_0). Never fails.
 */
final class lifted1219 extends Strategy 
{ 
  public static lifted1219 instance = new lifted1219();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The node's shape does not matter, so strings, lists and applications are all handled the
    // same way.
    return rm_annotations_0_0.instance.invoke(context, term);
  }
}
