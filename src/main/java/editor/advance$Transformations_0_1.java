/*
 * Runs repeat with one lifted helper and then try with another on the input, returning the first
 * result where both calls succeed. The given argument goes to every helper through one shared
 * TermReference. The second helper also receives four new references per attempt. If the first
 * attempt fails, the input is restored and the same sequence runs once more with other helper
 * objects. A failure there pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy
{
	public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm argument)
	{
		// One reference wraps the argument, so all four helpers read the same term.
		TermReference argumentRef = new TermReference(argument);
		context.push("advanceTransformations_0_1");
		
		IStrategoTerm original = current;

		// repeat(...) followed by try(...); on failure the same sequence is attempted once more

		do
		{
		 	// New references for each attempt, given to the try helper below as tail, head,
		 	// transformedHead and transformedTail, so bindings made inside one attempt stay with
		 	// it.
		 	TermReference t1_r = new TermReference();
		 	TermReference move = new TermReference();
		 	TermReference t1_a = new TermReference();
			TermReference filter = new TermReference();

			lifted1059 lifted1059 = new lifted1059();
			lifted1059.transformation = argumentRef;

			// A null from repeat or from try skips the return and reaches the restore below.
			current = repeat_1_0.instance.invoke(context, current, lifted1059);
			if(current != null)
			{
				lifted1060 lifted1060 = new lifted1060();
				lifted1060.transformation = argumentRef;
				lifted1060.tail = t1_r;
				lifted1060.transformedHead = t1_a;
				lifted1060.head = move;
				lifted1060.transformedTail = filter;
		
				current = try_1_0.instance.invoke(context, current, lifted1060);
				if(current != null)
				{
					context.popOnSuccess();
					return current;
				}
			}
			
			// Restores the input so the second attempt starts from what the caller passed.
			current = original;

		}while(false);



		do
		{
		 	TermReference t1_r = new TermReference();
		 	TermReference move = new TermReference();
		 	TermReference t1_a = new TermReference();
			TermReference filter = new TermReference();

			lifted1061 lifted1061 = new lifted1061();
			lifted1061.transformation = argumentRef;
	
			current = repeat_1_0.instance.invoke(context, current, lifted1061);

			if(current == null)
			{
				// break after popOnFailure ends at the final return null; the frame is popped only
				// once on this path.
				context.popOnFailure();
				break;
			}

			lifted1062 lifted1062 = new lifted1062();
			lifted1062.transformation = argumentRef;
			lifted1062.head = move;
			lifted1062.tail = t1_r;
			lifted1062.transformedHead = t1_a;
			lifted1062.transformedTail = filter;

			current = try_1_0.instance.invoke(context, current, lifted1062);

			if(current == null)
			{
				context.popOnFailure();
				break;
			}

			context.popOnSuccess();
			return current;

		}while(false);
			
		return null;
	}


}
