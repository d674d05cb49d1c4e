/*
 * Maps GenerateSqlSingleAtt over the items list, giving it the emit strategy, the current term and
 * the first and last term arguments through shared references. The mapped list is returned, or
 * null if the mapping fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 

	public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm firstTerm, IStrategoTerm items, IStrategoTerm lastTerm)
	{ 
		TermReference firstRef = new TermReference(firstTerm);
		TermReference lastRef = new TermReference(lastTerm);
		context.push("generatePluralSql_1_3");
		// subjectRef is new here, so this step binds the current term for the mapped strategy to
		// read.
		TermReference subjectRef = new TermReference();
		if(subjectRef.value == null)
		{ 
			subjectRef.value = term;
		} 
		else if(subjectRef.value != term && !subjectRef.value.match(term))
		{ 
			context.popOnFailure();
			return null;
		} 
		// The current term is replaced by items, which map_1_0 needs to be a list.
		term = items;
		GenerateSqlSingleAtt mapEntry = new GenerateSqlSingleAtt();
		mapEntry.strategy = emit;
		mapEntry.firstRef = subjectRef;
		mapEntry.secondRef = firstRef;
		mapEntry.lastRef = lastRef;
		// map_1_0 fails as a whole if GenerateSqlSingleAtt fails on any element.
		term = map_1_0.instance.invoke(context, term, mapEntry);
		if(term != null)
		{ 
			context.popOnSuccess();
			return term;
		} 
		context.popOnFailure();
		return null;
	} 
}
