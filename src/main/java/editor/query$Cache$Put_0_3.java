package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Remembers the current object as the answer to the query for objects of type m whose attribute n
 * is x: dynamic rule QueryCache (const53) with key (n, x, m) and value (const54, object). The
 * object is returned unchanged.
 */
public class query$Cache$Put_0_3 extends Strategy
{
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n, IStrategoTerm x, IStrategoTerm m)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("queryCachePut_0_3");
    IStrategoTerm object = term;
    // Setting the rule again for an equal (n, x, m) key replaces the earlier answer. The rule's
    // result only signals success; the object itself is returned.
    term = dr_set_rule_0_3.instance.invoke(context, object, editor_2.const53, termFactory.makeTuple(n, x, m), termFactory.makeTuple(editor_2.const54, object));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return object;
  }
}
