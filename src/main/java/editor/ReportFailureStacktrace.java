/*
 * Tries to resolve an implicit attribute reference by running on$Attributes$And$Model_1_2 with a
 * ResolveImplicitReferenceInner built from the four shared references, and returns the resolved
 * term on success. On failure it fetches all stack frame names through a primitive and passes them
 * to report_failure_1_0, with a LogCriticalFive whose message is the unresolved input. The failure
 * path never sets result, so the strategy still returns null after reporting.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class ReportFailureStacktrace extends Strategy 
{ 
	TermReference attribute;
	TermReference owner;
	TermReference lookup;
	TermReference scope;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm result = null;
		IStrategoTerm original = null;
		original = term;
		// This copy is needed because the failed call leaves term null, and the report must
		// describe the input.
		IStrategoTerm beforeResolve = term;
		ResolveImplicitReferenceInner resolve = new ResolveImplicitReferenceInner();
		resolve.lookup = lookup;
		resolve.attribute = attribute;
		resolve.owner = owner;
		resolve.scope = scope;
		term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolve, lookup.value, scope.value);
		if(term == null)
		{
			term = beforeResolve;
			// A fresh reference captures the unresolved input so the logger can print that term,
			// not the frame names.
			TermReference failedTerm = new TermReference();
			if(failedTerm.value == null)
				{ failedTerm.value = term; }
			else
				{ if(failedTerm.value != term && !failedTerm.value.match(term)) return null; }
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null) return null;
			LogCriticalFive logCritical = new LogCriticalFive();
			logCritical.message = failedTerm;
			term = report_failure_1_0.instance.invoke(context, term, logCritical);
			if(term == null) return null;
		}
		else
		{
			result = term;
		}
		term = original;
		if(result != null)
		{
			term = result;
			return term;
		}
		return null;
	}
}
