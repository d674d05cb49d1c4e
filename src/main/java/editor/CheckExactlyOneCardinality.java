/*
 * Tests whether an attribute term has cardinality exactly one and carries the const163 annotation.
 * On success it returns the input unchanged; otherwise it returns null. Annotations are fetched
 * with get$Att$Ann_0_1 using const151 and const152 as keys, and the integer argument of each
 * fetched bound is compared to 1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class CheckExactlyOneCardinality extends Strategy 
{ 
  public static final CheckExactlyOneCardinality instance = new CheckExactlyOneCardinality();

  // Succeeds on an Att(Name(..), ..) with MinCard(1), MaxCard(1) and a const163 annotation
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm attribute = null;
    IStrategoTerm name = null;
    IStrategoTerm bound = null;
    attribute = term;

    if(!(term.getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())) return null;

    name = term.getSubterm(0);

    if(!((name.getTermType()==IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()))) return null;

    // The lookup uses the saved attribute. If the annotation is missing, the lookup returns null
    // and the whole check fails.
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const151);
    if(term == null) return null;

    if(!(term.getTermType()==IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())) return null;

    bound = term.getSubterm(0);

    // The bound must be an integer term. For example, MinCard("1") with a string argument fails
    // here rather than counting as 1.
    if(!(bound.getTermType()==IStrategoTerm.INT)) return null;

    if(!(1==((IStrategoInt)bound).intValue())) return null;

    // Same pattern for the upper bound. MinCard(1) with MaxCard(2) passes the first test but fails
    // at the comparison below.
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const152);
    if(term == null) return null;

    if(!(term.getTermType()==IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())) return null;

    bound = term.getSubterm(0);

    if(!(bound.getTermType()==IStrategoTerm.INT)) return null;

    if(!(1==((IStrategoInt)bound).intValue())) return null;

    // Only the presence of this annotation matters; its value is discarded.
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const163);
    if(term == null) return null;
    // Restores the attribute so the result is the input term, not the last annotation fetched.
    term = attribute;
    return term; 
  } 
}
