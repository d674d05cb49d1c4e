package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On the type list of the model a_461: removes the removable inverse attributes from each Type
 * (remove$Inverse$Properties$T_0_1 against the whole model); other definitions stay as they are.
 */
final class lifted937 extends Strategy 
{ 
  TermReference a_461;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound model or input that is not a list fails the whole step.
    if(a_461.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> types = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      // A definition the rewrite fails on stays in place, so the list keeps its length and order.
      IStrategoTerm type = remove$Inverse$Properties$T_0_1.instance.invoke(context, l.head(), a_461.value);
      types.add(type == null ? l.head() : type);
    }
    return context.getFactory().makeList(types.toArray(new IStrategoTerm[0]));
  }
}
