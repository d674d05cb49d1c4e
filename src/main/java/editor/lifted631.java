/*
 * Filters the attribute list held in the object's second argument, dropping each entry whose
 * constructor matches l_689. It then builds a new object with the original constructor and the
 * arguments [id, filtered list].
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/** Drops the attribute terms named l_689 from an object. */
final class lifted631 extends Strategy
{
  TermReference l_689;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, term);
    // Fails unless get$Object$Id_0_0 yields an id and l_689 has a value.
    if(id == null || l_689.value == null)
      return null;
    List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
    // Duplicates are all removed and the order is kept: [age(1), name("a"), age(2)] with l_689 =
    // "age" gives [name("a")].
    for(IStrategoList l = (IStrategoList)term.getSubterm(1); !l.isEmpty(); l = l.tail())
      if(!l_689.value.match(get_constructor_0_0.instance.invoke(context, l.head())))
        atts.add(l.head());
    ITermFactory termFactory = context.getFactory();
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{
        get_constructor_0_0.instance.invoke(context, term), termFactory.makeList(id, termFactory.makeList(atts.toArray(new IStrategoTerm[0])))});
  }
}
