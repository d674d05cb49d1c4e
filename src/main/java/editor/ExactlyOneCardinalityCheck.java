/*
 * Accepts an attribute term and returns it unchanged when it has MinCard(1), MaxCard(1) and also
 * some annotation under the third key. The input must be an Att application whose first subterm is
 * a Name. Each of the three get$Att$Ann_0_1 lookups runs on that same attribute. This is the
 * opposite of a guard that wants the third annotation absent.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ExactlyOneCardinalityCheck extends Strategy 
{ 
	public static final ExactlyOneCardinalityCheck instance = new ExactlyOneCardinalityCheck();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm attribute = null;
		IStrategoTerm minInput = null;
		IStrategoTerm afterMin = null;
		IStrategoTerm maxInput = null;
		IStrategoTerm afterMax = null;
		IStrategoTerm checkInput = null;
		// The type check comes before the cast, so a non-application input fails here instead of
		// throwing a ClassCastException.
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
		{
			IStrategoTerm nameTerm = term.getSubterm(0);
			if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
			{
				attribute = term;
				minInput = term;
				// A missing MinCard annotation makes the lookup return null, which the null test
				// on the next line turns into failure.
				term = get$Att$Ann_0_1.instance.invoke(context, minInput, editor_2.const151);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm minValue = term.getSubterm(0);
					// Only an INT equal to 1 passes; for example, MinCard(0) is rejected here.
					if(minValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minValue).intValue())
					{
						// term is restored to the attribute because the MinCard lookup overwrote
						// it.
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
								checkInput = term;
								term = get$Att$Ann_0_1.instance.invoke(context, checkInput, editor_2.const163);
								// Any non-null result of the third lookup counts as present; its
								// content is not inspected, and the attribute itself, not the
								// annotation, is returned.
								if(term != null)
								{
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
