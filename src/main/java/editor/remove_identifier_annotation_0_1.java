/*
 * Wraps e in a TermReference in the field of a lifted908 instance and hands that instance to
 * topdown_1_0. topdown_1_0 applies it to the root and then to each subterm, and its result is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/** Removes the identifier annotations named e (see annotate_identifier_0_1) from every node. */
public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e)
  {
    context.push("remove_identifier_annotation_0_1");
    lifted908 removal = new lifted908();
    removal.f_693 = new TermReference(e);
    // topdown fails if the strategy fails on any node, and that failure is passed on to the
    // caller.
    term = topdown_1_0.instance.invoke(context, term, removal);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
