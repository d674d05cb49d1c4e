/*
 * Tags a node with a fresh identifier. get$New$Identifier_0_0 produces the identifier, SSL_mkterm
 * wraps it in a term whose constructor name is e_693, and add_anno_0_1 adds that term to the
 * node's annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Gives the node an annotation e_693(id) with a new identifier, so that equal subtrees can be told apart. */
final class lifted907 extends Strategy 
{ 
  TermReference e_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The original node is kept apart, since term is overwritten twice before add_anno_0_1 needs
    // the node again.
    IStrategoTerm node = term;
    term = get$New$Identifier_0_0.instance.invoke(context, node);
    if(term == null)
      return null;
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_693.value, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0)});
    if(term == null)
      return null;
    term = add_anno_0_1.instance.invoke(context, node, term);
    if(term == null)
      return null;
    return term;
  }
}
