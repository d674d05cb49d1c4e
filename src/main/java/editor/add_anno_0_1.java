/*
 * Puts a given term at the front of a term's annotation list and returns the term rebuilt with
 * that list. invoke pushes a frame named after the strategy, and every return pops it with
 * popOnSuccess or popOnFailure, so push and pop stay paired. The steps run twice. The first pass
 * leaves its labelled block on any failure. The second pass starts again from the saved input and
 * turns each failure into a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ 
	/**
	 * Shared singleton used by callers. The shown class declares no fields other than this one.
	 */
	public static final add_anno_0_1 instance = new add_anno_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno) 
	{
		ITermFactory termFactory = context.getFactory();
		context.push("add_anno_0_1");
		
		// Kept because term is overwritten by the primitive and report calls, and the second pass
		// must restart from the unchanged input.
		IStrategoTerm original_term = term;

		// Prepends anno to the annotations of the term; if the annotations are no list,
		// an internal failure is reported with the current stack frames.
		IStrategoTerm target = null;
		IStrategoTerm annos = null;
		IStrategoTerm newAnnos = null;
		IStrategoTerm saved = null;
		target = term;
		IStrategoList termAnnos = term.getAnnotations();
		annos = termAnnos;
		saved = term;
		IStrategoTerm beforeCons = term;
		// checkListTail gives the annotations as a list, or null when they are no list; null sends
		// control into the reporting branch.
		IStrategoList annoTail = Term.checkListTail(annos);
		firstAttempt:
		{
			if (annoTail == null)
			{
				term = beforeCons;
				IStrategoTerm failing = null;
				IStrategoTerm frames = null;
				IStrategoTerm reportTarget = null;
				failing = term;
				// Frame names are fetched only to pass to the report; a null here leaves the block
				// with newAnnos still null.
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null)
				{
					break firstAttempt;
				}
				frames = term;
				reportTarget = failing;
				term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const269, frames);
				if (term == null)
				{
					break firstAttempt;
				}
			}
			else
			{
				// For anno A on a term annotated [B, C], this builds [A, B, C]; the term itself is
				// rebuilt only below.
				term = termFactory.makeListCons(anno, annoTail);
				newAnnos = term;
			}
			term = saved;
			// On the reporting branch newAnnos stays null even when the report returns a term, so
			// control falls through to the second pass instead of returning.
			if (newAnnos != null)
			{
				// target is the input captured before term was reassigned, so the new annotations
				// go on the input and not on the new list.
				term = termFactory.annotateTerm(target, Term.checkListAnnos(termFactory, newAnnos));
				context.popOnSuccess();
				return term;
			}
		}

		// Second pass over the same steps, where each failure pops the frame and returns null.
		term = original_term;
		IStrategoTerm target2 = null;
		IStrategoTerm annos2 = null;
		IStrategoTerm newAnnos2 = null;
		IStrategoTerm saved2 = null;
		target2 = term;
		IStrategoList termAnnos2 = term.getAnnotations();
		annos2 = termAnnos2;
		saved2 = term;
		IStrategoTerm beforeCons2 = term;
		IStrategoList annoTail2 = Term.checkListTail(annos2);
		if (annoTail2 == null)
		{
			term = beforeCons2;
			IStrategoTerm failing2 = null;
			IStrategoTerm frames2 = null;
			IStrategoTerm reportTarget2 = null;
			failing2 = term;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			frames2 = term;
			reportTarget2 = failing2;
			term = report_with_failure_0_2.instance.invoke(context, reportTarget2, editor_2.const269, frames2);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			term = termFactory.makeListCons(anno, annoTail2);
			newAnnos2 = term;
		}
		term = saved2;
		// As in the first pass, a report that returns a term still leaves newAnnos2 null, so the
		// strategy fails here.
		if (newAnnos2 == null)
		{
			context.popOnFailure();
			return null;
		}
		term = termFactory.annotateTerm(target2, Term.checkListAnnos(termFactory, newAnnos2));
		context.popOnSuccess();
		return term;
	}
}
