package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * rules(SuperType: sub -> l_332): the type sub (a DISCRIMINATOR value of the table) has the type
 * of the table, l_332, as its root super type. The stored value carries the id of this rule
 * definition, the one aux_$Super$Type_0_2 answers.
 */
final class lifted704 extends Strategy 
{ 
  TermReference l_332;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound l_332 fails before any rule is stored.
    if(l_332.value == null)
      return null;
    ITermFactory factory = context.getFactory();
    // This string identifies the rule definition and must stay unchanged for aux_$Super$Type_0_2,
    // per the class comment.
    IStrategoTerm value = factory.makeTuple(factory.makeString("9466c1cadf950303422ff2280a5369ee"), l_332.value);
    // The input term itself is the rule key, and the tuple is the value stored for it.
    term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const143, term, value);
    if(term == null)
      return null;
    return term;
  }
}
