/*
 * Wraps generate$Plural$Sql$Single$Att_1_3 under its own trace frame, running it on the subject
 * argument rather than the incoming term and passing the other three terms through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 

	public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm subject, IStrategoTerm first, IStrategoTerm attTerm, IStrategoTerm last)
	{ 
		context.push("generatePluralSqlSingleAtt_1_4");
		// If the inner strategy fails, this frame is popped as a failure and null is returned.
		term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, subject, emit, first, attTerm, last);
		if(term == null)
		{ 
			context.popOnFailure();
			return null;
		} 
		context.popOnSuccess();
		return term;
	} 
}
