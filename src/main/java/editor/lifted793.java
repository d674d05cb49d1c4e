package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The integrity check of one attribute of the annotated model f_370: the foreign key check of a
 * reference or collection, or else the unique key check of a unique value. The type the attribute
 * belongs to is found by its source annotation. Anything else fails.
 */
final class lifted793 extends Strategy 
{ 
  TermReference f_370;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only an Att application with a bound model is checked; anything else fails before any
    // lookup.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor() || f_370.value == null)
      return null;
    IStrategoTerm att = term;
    // An attribute without the const415 annotation value fails here, so it gets no check at all.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const415);
    if(term == null)
      return null;
    IStrategoTerm type = get$Type_0_1.instance.invoke(context, f_370.value, term);
    if(type == null)
      return null;
    // The foreign key check comes first. The unique key check runs only when it fails, so an
    // attribute gets at most one of the two.
    term = foreign_key_check_0_2.instance.invoke(context, att, f_370.value, type);
    if(term == null)
      term = unique_key_check_0_2.instance.invoke(context, att, f_370.value, type);
    return term;
  }
}
