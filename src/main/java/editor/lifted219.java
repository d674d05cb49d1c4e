/*
 * Puts TypeBundle(c, editor_2.constNil0) before the existing bundles, where c is the constructor
 * name of k_687's object; e.g. [B] becomes [TypeBundle(c, constNil0), B].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/** Adds an empty TypeBundle for the type of the object k_687 to the list of bundles. */
final class lifted219 extends Strategy
{
  TermReference k_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Fails when k_687 is unset, its constructor can't be read, or the current term isn't a list;
    // an existing bundle for that type is not detected, so two calls add two.
    IStrategoTerm name = k_687.value == null ? null : get_constructor_0_0.instance.invoke(context, k_687.value);
    if(name == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory termFactory = context.getFactory();
    return termFactory.makeListCons(termFactory.makeAppl(editor_2._consTypeBundle_2, name, editor_2.constNil0), (IStrategoList)term);
  }
}
