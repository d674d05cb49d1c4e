package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches an Att whose Inverse annotation names the type n_529 and the attribute o_529, both
 * Name terms: the attribute that declares itself the inverse of that attribute.
 */
final class lifted1002 extends Strategy 
{ 
  TermReference n_529;
  TermReference o_529;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    // The annotation is looked up with const281. An Att without it, or with one that is not an
    // Inverse, fails.
    IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const281);
    if(inverse == null || inverse.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl)inverse).getConstructor())
      return null;
    // Each reference binds on first use. Once it is bound, a later Inverse must name the same type
    // and attribute, or the match fails.
    if(!bind(n_529, inverse.getSubterm(0)) || !bind(o_529, inverse.getSubterm(1)))
      return null;
    return term;
  }

  private static boolean bind(TermReference ref, IStrategoTerm value)
  {
    if(ref.value == null)
    {
      ref.value = value;
      return true;
    }
    // Identity is tested before the structural match.
    return ref.value == value || ref.value.match(value);
  }
}
