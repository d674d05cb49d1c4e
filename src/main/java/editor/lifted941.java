package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On the attribute list of the type c_461: drops the attributes that is$Removable$Inverse$Prop_0_2
 * accepts for that type in the model b_461 (the plural side of an inverse pair).
 */
final class lifted941 extends Strategy 
{ 
  TermReference c_461;
  TermReference b_461;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound type or model, or input that is not a list, fails. An empty list gives an empty
    // list.
    if(c_461.value == null || b_461.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    // An attribute is kept when the test fails. The test's result is never used, so kept
    // attributes stay unchanged and in order.
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
      if(is$Removable$Inverse$Prop_0_2.instance.invoke(context, l.head(), c_461.value, b_461.value) == null)
        kept.add(l.head());
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
