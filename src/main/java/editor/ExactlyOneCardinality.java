/*
 * Accepts an attribute term and returns it unchanged when its cardinality is exactly one. The
 * input must be an Att application whose first subterm is a Name. get$Att$Ann_0_1 is then queried
 * three times on that same attribute: the first key must yield MinCard(1), the second MaxCard(1),
 * and the third must yield nothing. Any other shape returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ExactlyOneCardinality extends Strategy 
{ 
	public static final ExactlyOneCardinality instance = new ExactlyOneCardinality();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm attribute = null;
		IStrategoTerm minInput = null;
		IStrategoTerm afterMin = null;
		IStrategoTerm maxInput = null;
		IStrategoTerm afterMax = null;
		// The type check comes before the cast, so lists, strings or integers fail here instead of
		// throwing a ClassCastException.
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
		{
			IStrategoTerm nameTerm = term.getSubterm(0);
			if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
			{
				attribute = term;
				minInput = term;
				// The lookup runs on the whole attribute, not on its name subterm; a missing
				// annotation gives null and fails the match.
				term = get$Att$Ann_0_1.instance.invoke(context, minInput, editor_2.const151);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm minValue = term.getSubterm(0);
					// Only an INT subterm equal to 1 passes; MinCard(0), MinCard(2) or a MinCard
					// holding a non-integer term all fall through to null.
					if(minValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minValue).intValue())
					{
						// term is reset to the saved attribute because the previous lookup
						// replaced it with the MinCard term.
						term = attribute;
						afterMin = attribute;
						maxInput = term;
						term = get$Att$Ann_0_1.instance.invoke(context, maxInput, editor_2.const152);
						if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
						{
							IStrategoTerm maxValue = term.getSubterm(0);
							if(maxValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxValue).intValue())
							{
								term = afterMin;
								afterMax = afterMin;
								IStrategoTerm beforeCheck = term;
								term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const163);
								// succeeds only when the annotation is absent
								if(term == null)
								{
									term = beforeCheck;
									term = afterMax;
									return term;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
}
