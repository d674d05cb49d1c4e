/*
 * Matches Type(Name(n), _, _) and binds n to x_690 or checks n against it, returning the whole
 * term on success.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Matches the Type named x_690; the name is compared without the annotations a model may carry. */
final class lifted775 extends Strategy 
{ 
  TermReference x_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Testing the term type before the cast keeps non-application terms from throwing.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    IStrategoTerm n = name.getSubterm(0);
    // An unbound x_690 takes the first name seen, so later uses of the same reference must meet
    // that name.
    if(x_690.value == null)
      x_690.value = n;
    else if(x_690.value != n && !x_690.value.match(n))
    {
      // When neither identity nor plain match holds, both names get an empty annotation list and
      // are compared again. A name that differs only in its annotations therefore still matches.
      ITermFactory factory = context.getFactory();
      if(!factory.annotateTerm(x_690.value, factory.makeList()).match(factory.annotateTerm(n, factory.makeList())))
        return null;
    }
    return term;
  }
}
