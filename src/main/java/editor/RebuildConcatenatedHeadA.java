/*
 * Rebuilds a term with the same constructor, replacing its single argument with the result of
 * concat_strings_0_0 over that argument followed by the elements of constCons6. SSL primitives
 * split the term into constructor and argument list. The list shape is checked, and SSL_mkterm
 * reassembles the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class RebuildConcatenatedHeadA extends Strategy 
{ 
  public static final RebuildConcatenatedHeadA instance = new RebuildConcatenatedHeadA();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    final ITermFactory f = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm original = null;
    IStrategoTerm arguments = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm annotations = null;
    IStrategoTerm concatenated = null;
    IStrategoTerm rebuilt = null;
    // The constructor and argument list are both taken from the input before term is reused, so
    // the term can be reassembled with SSL_mkterm at the end.
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    original=term;
    term = arguments;

    // The term must have exactly one argument; it is replaced by its concatenation with constCons6
    if(!(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) return null;

    // For F("ab") the argument list is ["ab"], so head is "ab" and tail is the empty list.
    head = ((IStrategoList)term).head();
    tail = ((IStrategoList)term).tail();
    annotations = term.getAnnotations();
    term = head;

    // Prepending the head to the constCons6 list makes the head's string come first in the
    // concatenation. A null from concat_strings_0_0 fails the rebuild.
    concatenated = f.makeListCons(term, (IStrategoList)editor_2.constCons6);
    concatenated = concat_strings_0_0.instance.invoke(context, concatenated);
    if(concatenated == null) return null;
    term = tail;

    // This enforces the other half of the one-argument rule. F("a", "b") passes the non-empty test
    // above but fails here because its tail is ["b"].
    if(!(term.getTermType()==IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())) return null;

    IStrategoList emptyTail = Term.checkListTail(term);
    if(emptyTail == null) return null;
    rebuilt = f.makeListCons(concatenated, emptyTail);
    // The argument list's annotations carry over to the rebuilt one-element list.
    rebuilt = f.annotateTerm(rebuilt, Term.checkListAnnos(f, annotations));
    term = original;
    // Applies the saved constructor to the new list, producing F(concatenated) with the same
    // constructor as the input.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, rebuilt});
    if(term == null) return null;
    return term; 
  } 
}
