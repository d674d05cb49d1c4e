/*
 * Succeeds when the input is a Transformation whose second subterm is Addition of the given added
 * term and last-Index-Difference holds on the pair of reference and the first subterm. It returns
 * the input unchanged. The checks run twice. The first attempt, inside a do-while(false), returns
 * only on success and otherwise breaks out. The second repeats the same checks, and each failed
 * step there pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy
{
	/**
	 * Not final, so assigning another strategy here changes what every caller using instance runs.
	 */
	public static adds$Removal_0_2 instance = new adds$Removal_0_2();
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm reference, IStrategoTerm added)
	{
		ITermFactory factory = context.getFactory();
		context.push("addsRemoval_0_2");
		
		IStrategoTerm original = current;

		// Any term other than an application leaves the constructor null, so every Transformation
		// check below fails.
		IStrategoConstructor currentConstructor = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
		
		// Succeeds on a Transformation whose change is Addition(added) and for which
		// last-Index-Difference holds on (reference, first subterm); the term is returned unchanged.
		
		if(currentConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm t1_1 = null;
		
			t1_1 = current.getSubterm(0);

			IStrategoTerm addition = current.getSubterm(1);

			do
			{
				if(addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition).getConstructor()) 
				{
					// The identity test comes first, so the same object skips the structural
					// match.
					if(addition.getSubterm(0) == added || added.match(addition.getSubterm(0)))
					{
						// For Transformation(i, Addition(a), x) with reference r,
						// last-Index-Difference receives the pair (r, i). Its result is only
						// tested for null and then dropped in favour of original.
						current = factory.makeTuple(new IStrategoTerm[] { reference, t1_1 });
						current = last$Index$Difference_0_0.instance.invoke(context, current);
						if(current != null)
						{
							current = original;
							context.popOnSuccess();

							return current;
						}
						// A failed last-Index-Difference breaks out of the loop and reaches the
						// second attempt rather than returning.
						break;
					}
			
					current = original;
					break;
				}
	
				current = original;
				break;
					
			}while(false);
		}

		// A term that is not a Transformation fails at this point without repeating any checks.
		if(currentConstructor == editor_2._consTransformation_3)
		{
			current = original;
		}
		else
		{
			context.popOnFailure();
			return null;
		}

		IStrategoTerm t1_1 = null;
		
		t1_1 = current.getSubterm(0);

		IStrategoTerm addition = current.getSubterm(1);

		if(addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition).getConstructor()) 
		{
			if(addition.getSubterm(0) == added || added.match(addition.getSubterm(0)))
			{
				current = original;

				do
				{
					current = factory.makeTuple(new IStrategoTerm[] { reference, t1_1 });
					// This is the only step on the matching path that can still fail; its null
					// makes the whole strategy fail.
					current = last$Index$Difference_0_0.instance.invoke(context, current);
					if(current != null)
					{
						current = original;
						break;
					}
					else
					{
						context.popOnFailure();
						return null;
					}
			
				}while(false);

				context.popOnSuccess();

				return current;
			}
			else
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			context.popOnFailure();
			return null;		
		}
	}
}
