/*
 * Checks for Att(Name(n), ...) and then either binds b_686 to n or tests n against the name
 * already bound. It returns the unchanged term when the check passes and null when it does not.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Matches the Att named b_686 of a type; the name is compared without the annotations a model may carry. */
final class lifted68 extends Strategy 
{ 
  TermReference b_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    IStrategoTerm n = name.getSubterm(0);
    // An empty reference is filled here, and every later call through the same reference must
    // agree with that first name.
    if(b_686.value == null)
      b_686.value = n;
    else if(b_686.value != n && !b_686.value.match(n))
    {
      ITermFactory factory = context.getFactory();
      // As a fallback, both terms are compared with their annotations stripped. This lets an
      // annotated "Person" match a bound "Person" that has none.
      if(!factory.annotateTerm(b_686.value, factory.makeList()).match(factory.annotateTerm(n, factory.makeList())))
        return null;
    }
    return term;
  }
}
