/*
 * Rewrites a list of change records whose head is a Transformation with an Addition or a Removal
 * change, pairing that head with an entry taken from the tail. Four attempts run in order:
 * Addition, Removal, Addition, Removal. Each starts from the original input with new TermReference
 * bindings for the head's first subterm and for the change's argument. Those references are handed
 * to lifted helper strategies that getfirst and filter run over the tail. The first attempt that
 * completes returns. Only the last attempt pops the frame on failure and returns null, making the
 * whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy
{
	/**
	 * Shared singleton; it is not final, so reassigning it changes what every caller through
	 * instance runs.
	 */
	public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();
	
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm argument)
	{
		ITermFactory factory = context.getFactory();
		context.push("advanceTransformation_0_1");

		// Kept so that each later attempt restarts from the input after a failed one has left
		// current set to the tail or to the getfirst result.
		IStrategoTerm originalCurrent = current;

		// A list headed by a Transformation with an Addition or Removal change becomes a
		// Transformation with a Move change, built from the first tail entry accepted by
		// getfirst, followed by the filtered tail.

		// Head with Addition
		IStrategoTerm found = null;
		// The references are new here, so the first test on each binds it and the match branch
		// does not come into play. The same objects go to both helpers, so both see the values
		// bound from the head.
		TermReference t_r = new TermReference();
		TermReference t_a = new TermReference();
		IStrategoTerm rest = null;
		IStrategoTerm filtered = null;
		IStrategoTerm list = null;
		firstAttempt:
		{
			// An empty list or any other term skips this attempt.
			if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
			{
				IStrategoTerm head = ((IStrategoList)current).head();
				if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
				{
					if(t_r.value == null)
					{
						t_r.value = head.getSubterm(0);
					}
					else if(t_r.value != head.getSubterm(0) && !t_r.value.match(head.getSubterm(0)))
					{
						break firstAttempt;
					}
					IStrategoTerm change = head.getSubterm(1);
					if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
					{
						if(t_a.value == null)
						{
							t_a.value = change.getSubterm(0);
						}
						else if(t_a.value != change.getSubterm(0) && !t_a.value.match(change.getSubterm(0)))
						{
							break firstAttempt;
						}
						// list keeps the whole input and rest the tail; getfirst and filter both
						// work on rest, and current is set back to list before the result is
						// built.
						rest = ((IStrategoList)current).tail();
						list = current;
						current = rest;
						// The helper is given both references before getfirst runs, so it sees r
						// and a as bound from the head.
						lifted1063 first = new lifted1063();
						first.left = t_r;
						first.right = t_a;
						current = getfirst_1_0.instance.invoke(context, current, first);
						// getfirst must return a Transformation application, and found is its
						// first subterm. For example, a result Transformation(q, c, n) gives found
						// = q; any other result abandons this attempt.
						if(current != null && current.getTermType() == IStrategoTerm.APPL
								&& editor_2._consTransformation_3 == ((IStrategoAppl)current).getConstructor())
						{
							found = current.getSubterm(0);
							current = rest;
							// filter runs over the same tail, not over what getfirst returned,
							// with a second helper that shares the same two bindings.
							lifted1064 others = new lifted1064();
							others.left = t_r;
							others.right = t_a;
							current = filter_1_0.instance.invoke(context, current, others);
							if(current != null)
							{
								filtered = current;
								current = list;
								// The result needs r bound and the filter result to be a proper
								// list; if either check fails, the attempt is dropped.
								if(t_r.value != null)
								{
									IStrategoList filteredList = Term.checkListTail(filtered);
									if(filteredList != null)
									{
										// Example: input [Transformation(r, Addition(a), x) |
										// tail], with found q and filtered list f, gives
										// [Transformation(r, Move(q), constNil0) | f]. The head's
										// third subterm x is not carried over.
										current = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
												new IStrategoTerm[] { t_r.value,
												factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[] { found }),
												editor_2.constNil0 }), filteredList);
										context.popOnSuccess();
										return current;
									}
								}
							}
						}
					}
				}
			}
		}
		// Restores the input, since the failed attempt may have moved current to the tail or the
		// getfirst result.
		current = originalCurrent;

		// Head with Removal
		IStrategoTerm removalCurrent = current;
		IStrategoTerm removalFound = null;
		// New references, so bindings from the Addition attempt cannot leak into this one.
		TermReference removalT_r = new TermReference();
		TermReference removalT_a = new TermReference();
		IStrategoTerm removalRest = null;
		IStrategoTerm removalFiltered = null;
		IStrategoTerm removalList = null;
		secondAttempt:
		{
			if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
			{
				IStrategoTerm head = ((IStrategoList)current).head();
				if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
				{
					if(removalT_r.value == null)
					{
						removalT_r.value = head.getSubterm(0);
					}
					else if(removalT_r.value != head.getSubterm(0) && !removalT_r.value.match(head.getSubterm(0)))
					{
						break secondAttempt;
					}
					IStrategoTerm change = head.getSubterm(1);
					// Same steps as the first attempt, but the change must be a Removal.
					if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
					{
						if(removalT_a.value == null)
						{
							removalT_a.value = change.getSubterm(0);
						}
						else if(removalT_a.value != change.getSubterm(0) && !removalT_a.value.match(change.getSubterm(0)))
						{
							break secondAttempt;
						}
						removalRest = ((IStrategoList)current).tail();
						removalList = current;
						current = removalRest;
						lifted1065 first = new lifted1065();
						first.left = removalT_r;
						first.right = removalT_a;
						current = getfirst_1_0.instance.invoke(context, current, first);
						if(current != null && current.getTermType() == IStrategoTerm.APPL
								&& editor_2._consTransformation_3 == ((IStrategoAppl)current).getConstructor())
						{
							removalFound = current.getSubterm(0);
							current = removalRest;
							lifted1066 others = new lifted1066();
							others.left = removalT_r;
							others.right = removalT_a;
							current = filter_1_0.instance.invoke(context, current, others);
							if(current != null)
							{
								removalFiltered = current;
								current = removalList;
								if(removalT_r.value != null)
								{
									IStrategoList filteredList = Term.checkListTail(removalFiltered);
									if(filteredList != null)
									{
										// The roles swap here. [Transformation(r, Removal(a), x) |
										// tail] with found q and filtered list f gives
										// [Transformation(q, Move(r), constNil0) | f], so the
										// found term becomes the first subterm and r goes inside
										// Move.
										current = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
												new IStrategoTerm[] { removalFound,
												factory.makeAppl(editor_2._consMove_1,
												new IStrategoTerm[] { removalT_r.value }), editor_2.constNil0 }), filteredList);
										context.popOnSuccess();
										return current;
									}
								}
							}
						}
					}
				}
			}
		}
		current = removalCurrent;

		// Head with Addition, second time
		IStrategoTerm additionCurrent = current;
		IStrategoTerm additionFound = null;
		// Repeats the Addition attempt with new references and its own helper objects, starting
		// again from the input.
		TermReference additionT_r = new TermReference();
		TermReference additionT_a = new TermReference();
		IStrategoTerm additionRest = null;
		IStrategoTerm additionFiltered = null;
		IStrategoTerm additionList = null;
		thirdAttempt:
		{
			if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
			{
				IStrategoTerm head = ((IStrategoList)current).head();
				if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
				{
					if(additionT_r.value == null)
					{
						additionT_r.value = head.getSubterm(0);
					}
					else if(additionT_r.value != head.getSubterm(0) && !additionT_r.value.match(head.getSubterm(0)))
					{
						break thirdAttempt;
					}
					IStrategoTerm change = head.getSubterm(1);
					if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
					{
						if(additionT_a.value == null)
						{
							additionT_a.value = change.getSubterm(0);
						}
						else if(additionT_a.value != change.getSubterm(0) && !additionT_a.value.match(change.getSubterm(0)))
						{
							break thirdAttempt;
						}
						additionRest = ((IStrategoList)current).tail();
						additionList = current;
						current = additionRest;
						lifted1067 first = new lifted1067();
						first.left = additionT_r;
						first.right = additionT_a;
						current = getfirst_1_0.instance.invoke(context, current, first);
						if(current != null && current.getTermType() == IStrategoTerm.APPL
								&& editor_2._consTransformation_3 == ((IStrategoAppl)current).getConstructor())
						{
							additionFound = current.getSubterm(0);
							current = additionRest;
							lifted1068 others = new lifted1068();
							others.left = additionT_r;
							others.right = additionT_a;
							current = filter_1_0.instance.invoke(context, current, others);
							if(current != null)
							{
								additionFiltered = current;
								current = additionList;
								if(additionT_r.value != null)
								{
									IStrategoList filteredList = Term.checkListTail(additionFiltered);
									if(filteredList != null)
									{
										// Same shape as the first attempt's result: r stays first
										// and the found term goes inside Move.
										current = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
												new IStrategoTerm[] { additionT_r.value,
												factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[] { additionFound }),
												editor_2.constNil0 }), filteredList);
										context.popOnSuccess();
										return current;
									}
								}
							}
						}
					}
				}
			}
		}
		current = additionCurrent;

		// Head with Removal, second time
		IStrategoTerm lastFound = null;
		// Final Removal attempt. Unlike the earlier attempts, every failed check from here on pops
		// the frame and returns null.
		TermReference lastT_r = new TermReference();
		TermReference lastT_a = new TermReference();
		IStrategoTerm lastRest = null;
		IStrategoTerm lastFiltered = null;
		IStrategoTerm lastList = null;
		if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm head = ((IStrategoList)current).head();
		if(head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)head).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		if(lastT_r.value == null)
		{
			lastT_r.value = head.getSubterm(0);
		}
		else if(lastT_r.value != head.getSubterm(0) && !lastT_r.value.match(head.getSubterm(0)))
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm change = head.getSubterm(1);
		if(change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)change).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		if(lastT_a.value == null)
		{
			lastT_a.value = change.getSubterm(0);
		}
		else if(lastT_a.value != change.getSubterm(0) && !lastT_a.value.match(change.getSubterm(0)))
		{
			context.popOnFailure();
			return null;
		}
		lastRest = ((IStrategoList)current).tail();
		lastList = current;
		current = lastRest;
		lifted1069 first = new lifted1069();
		first.left = lastT_r;
		first.right = lastT_a;
		// A null or a result that is not a Transformation ends the strategy with failure.
		current = getfirst_1_0.instance.invoke(context, current, first);
		if(current == null || current.getTermType() != IStrategoTerm.APPL
				|| editor_2._consTransformation_3 != ((IStrategoAppl)current).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		lastFound = current.getSubterm(0);
		current = lastRest;
		lifted1070 others = new lifted1070();
		others.left = lastT_r;
		others.right = lastT_a;
		current = filter_1_0.instance.invoke(context, current, others);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		lastFiltered = current;
		current = lastList;
		IStrategoList filteredList;
		// Both conditions are tested in one step; filteredList is assigned only when r is bound.
		if(lastT_r.value == null || (filteredList = Term.checkListTail(lastFiltered)) == null)
		{
			context.popOnFailure();
			return null;
		}
		// Same shape as the second attempt's result: the found term comes first, and r is wrapped
		// in Move.
		current = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
				new IStrategoTerm[] { lastFound, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[] { lastT_r.value }),
				editor_2.constNil0 }), filteredList);
		context.popOnSuccess();
		return current;
	}
}
