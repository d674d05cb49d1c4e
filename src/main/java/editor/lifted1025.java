/*
 * Reads the object's id with get$Object$Id, then walks the attribute list in subterm 1. Each
 * one-argument attribute matching d_694 gets its value converted by prim$Value$Migration from the
 * (e, f) type pair. The object is then rebuilt with its own constructor, the id and the new list.
 * Unlike a failed conversion, an unbound reference or a missing id fails the whole call.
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

/** Converts the values of the attribute d_694 of an object from type e_694 to f_694, dropping those that cannot be converted. */
final class lifted1025 extends Strategy
{
  TermReference d_694;
  TermReference e_694;
  TermReference f_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the values of attribute d_694 from primitive type e_694 to f_694
    if(d_694.value == null || e_694.value == null || f_694.value == null)
      return null;
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, term);
    if(id == null)
      return null;
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm types = termFactory.makeTuple(e_694.value, f_694.value);
    List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)term.getSubterm(1); !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm att = l.head();
      // Attributes that do not match, or whose arity is not one, are kept unchanged and in their
      // order.
      if(d_694.value.match(get_constructor_0_0.instance.invoke(context, att)) && att.getSubtermCount() == 1)
      {
        IStrategoTerm value = prim$Value$Migration_0_0.instance.invoke(context, termFactory.makeTuple(types, att.getSubterm(0)));
        // The attribute is simply left out of the list: for example, values 1, x and 3 with x not
        // convertible leave two values of d_694.
        if(value == null)
          continue;
        // SSL_mkterm rebuilds the attribute as d_694 applied to the converted value alone.
        att = context.invokePrimitive("SSL_mkterm", att, Term.NO_STRATEGIES, new IStrategoTerm[]{d_694.value, termFactory.makeList(value)});
      }
      atts.add(att);
    }
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{
        get_constructor_0_0.instance.invoke(context, term), termFactory.makeList(id, termFactory.makeList(atts.toArray(new IStrategoTerm[0])))});
  }
}
