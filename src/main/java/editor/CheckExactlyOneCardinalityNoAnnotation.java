/*
 * Tests whether an attribute term has cardinality exactly one and does not carry the const163
 * annotation. On success it returns the attribute unchanged; otherwise it returns null. Bounds
 * come from get$Att$Ann_0_1 with const151 and const152, and each bound's integer argument must
 * equal 1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class CheckExactlyOneCardinalityNoAnnotation extends Strategy 
{ 
  public static final CheckExactlyOneCardinalityNoAnnotation instance = new CheckExactlyOneCardinalityNoAnnotation();

  // Succeeds on an Att(Name(..), ..) with MinCard(1), MaxCard(1) and no const163 annotation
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

    // The lookup uses the saved attribute. A missing MinCard annotation makes this return null and
    // the check fails.
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const151);
    if(term == null) return null;

    if(!(term.getTermType()==IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())) return null;

    bound = term.getSubterm(0);

    // A non-integer bound, such as MinCard("1"), fails instead of matching 1.
    if(!(bound.getTermType()==IStrategoTerm.INT)) return null;

    if(!(1==((IStrategoInt)bound).intValue())) return null;

    // Same checks for the upper bound. MaxCard(2) would fail at the comparison below.
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const152);
    if(term == null) return null;

    if(!(term.getTermType()==IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())) return null;

    bound = term.getSubterm(0);

    if(!(bound.getTermType()==IStrategoTerm.INT)) return null;

    if(!(1==((IStrategoInt)bound).intValue())) return null;

    // Inverted test: if the const163 lookup finds the annotation, the check fails. A null lookup
    // lets it succeed.
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const163);
    if(term != null) return null;
    // Returns the original attribute because term now holds the null lookup result.
    term = attribute;
    return term; 
  } 
}
