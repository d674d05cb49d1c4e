/*
 * Builds a new TypeBundle with the same type name and k_687 put at the front of the object list;
 * e.g. TypeBundle(n, [a]) becomes TypeBundle(n, [k, a]).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Adds the object k_687 to a TypeBundle(typeName, objects). */
final class lifted218 extends Strategy
{
  TermReference k_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Fails when k_687 is unset, the term is not an application of the TypeBundle constructor
    // (compared by identity), or its second argument is not a list.
    if(k_687.value == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)term).getConstructor()
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory termFactory = context.getFactory();
    return termFactory.makeAppl(editor_2._consTypeBundle_2, term.getSubterm(0), termFactory.makeListCons(k_687.value, (IStrategoList)term.getSubterm(1)));
  }
}
