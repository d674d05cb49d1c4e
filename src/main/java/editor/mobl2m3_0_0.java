package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * The m3 model of a mobl AST: MM of the Types that mobl_ent2m3 makes of all its entities, wherever
 * they sit in the AST. An AST without entities gives MM([]).
 */
public class mobl2m3_0_0 extends Strategy
{
  public static mobl2m3_0_0 instance = new mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("mobl2m3_0_0");
    // Every subterm on which mobl_ent2m3 succeeds is collected, so entities nested anywhere in the
    // AST are included.
    term = collect_all_1_0.instance.invoke(context, term, mobl_ent2m3_0_0.instance);
    if(term != null)
    {
      term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
      // Each push is matched by exactly one pop, on success or on failure, which keeps the frame
      // stack balanced.
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
