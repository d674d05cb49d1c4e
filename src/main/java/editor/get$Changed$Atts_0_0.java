/*
 * Builds, from a two-element tuple of objects, a list of attribute names drawn from both objects
 * and narrowed by a filter. Four alternatives run in order on the same input. They are identical
 * except for the filter strategy they pass to filter_1_0. Each one binds the tuple's two elements,
 * looks up names for each, concatenates and deduplicates them, then filters the set with both
 * bound objects at hand. The first alternative to succeed returns its list; if all four fail the
 * strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 
   /**
    * Single shared instance; invoke keeps every per-call binding in locals, so the instance
    * carries no state between calls.
    */
   public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm input) 
   {
      final ITermFactory termFactory = context.getFactory();
      
    	// Pushes a trace frame; each exit below pairs it with popOnSuccess on return or
    	// popOnFailure at the end, so the context stack stays balanced.
    	context.push("getChangedAtts_0_0");
    	// Each alternative takes a pair of objects, collects the attribute names of both
    	// into one set and keeps the names accepted by its lifted filter.
    	{
		IStrategoTerm current = input;
		// Fresh cells per alternative, so a failed earlier alternative leaves no bindings behind;
		// the filter later reads these same cells.
		TermReference first = new TermReference();
		TermReference second = new TermReference();
		IStrategoTerm firstNames = null;
		IStrategoTerm pair = null;
		IStrategoTerm result = null;
		do
		{
			// Only a tuple of exactly two elements matches; anything else, such as a three-element
			// tuple or a list, fails this alternative and control moves to the next block.
			if (current.getTermType() != IStrategoTerm.TUPLE ||
				current.getSubtermCount() != 2) break;
			if (first.value == null) first.value = current.getSubterm(0);
			else if (first.value != current.getSubterm(0) &&
					 !first.value.match(current.getSubterm(0))) break;
			if (second.value == null) second.value = current.getSubterm(1);
			else if (second.value != current.getSubterm(1) &&
					 !second.value.match(current.getSubterm(1))) break;
			// The whole tuple is kept so current can be restored after the first lookup overwrites
			// it.
			pair = current;
			if (first.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, first.value);
			// A null result from the lookup is treated as failure and ends this alternative.
			if (current == null) break;
			firstNames = current;
			current = pair;
			if (second.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, second.value);
			if (current == null) break;
			// Both name lists are paired because conc_0_0 takes a tuple of lists and joins them in
			// order.
			current = termFactory.makeTuple(firstNames, current);
			current = conc_0_0.instance.invoke(context, current);
			if (current == null) break;
			// make_set_0_0 drops duplicates: with names a, b from the first object and b, c from
			// the second, conc gives four entries and the set holds three distinct names.
			current = make_set_0_0.instance.invoke(context, current);
			if (current == null) break;
			// The filter receives the two cells holding the bound objects, so both are available
			// while each name is tested.
			lifted78 changedFilter = new lifted78();
			changedFilter.g_187 = first;
			changedFilter.h_187 = second;
			// filter_1_0 applies the filter to each name, keeping the results where it succeeds
			// and dropping the rest; an empty set gives an empty list, not failure.
			current = filter_1_0.instance.invoke(context, current, changedFilter);
			if (current == null) break;
			result = current;
			IStrategoTerm output = result;
			// Pops the trace frame before returning so the successful path leaves the context
			// stack as it found it.
			context.popOnSuccess();
			return output;
		}
		while (false);
    	}
	
	{
		IStrategoTerm current = input;
		TermReference first = new TermReference();
		TermReference second = new TermReference();
		IStrategoTerm firstNames = null;
		IStrategoTerm pair = null;
		IStrategoTerm result = null;
		do
		{
			if (current.getTermType() != IStrategoTerm.TUPLE ||
				current.getSubtermCount() != 2) break;
			if (first.value == null) first.value = current.getSubterm(0);
			else if (first.value != current.getSubterm(0) &&
					 !first.value.match(current.getSubterm(0))) break;
			if (second.value == null) second.value = current.getSubterm(1);
			else if (second.value != current.getSubterm(1) &&
					 !second.value.match(current.getSubterm(1))) break;
			pair = current;
			if (first.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, first.value);
			if (current == null) break;
			firstNames = current;
			current = pair;
			if (second.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, second.value);
			if (current == null) break;
			current = termFactory.makeTuple(firstNames, current);
			current = conc_0_0.instance.invoke(context, current);
			if (current == null) break;
			current = make_set_0_0.instance.invoke(context, current);
			if (current == null) break;
			// Same pipeline as above with EquivalenceGuardOne as the filter, reached only after
			// the first alternative failed.
			EquivalenceGuardOne changedFilter = new EquivalenceGuardOne();
			changedFilter.first = first;
			changedFilter.second = second;
			current = filter_1_0.instance.invoke(context, current, changedFilter);
			if (current == null) break;
			result = current;
			IStrategoTerm output = result;
			context.popOnSuccess();
			return output;
		}
		while (false);
	}
	
	{
		IStrategoTerm current = input;
		TermReference first = new TermReference();
		TermReference second = new TermReference();
		IStrategoTerm firstNames = null;
		IStrategoTerm pair = null;
		IStrategoTerm result = null;
		do
		{
			if (current.getTermType() != IStrategoTerm.TUPLE ||
				current.getSubtermCount() != 2) break;
			if (first.value == null) first.value = current.getSubterm(0);
			else if (first.value != current.getSubterm(0) &&
					 !first.value.match(current.getSubterm(0))) break;
			if (second.value == null) second.value = current.getSubterm(1);
			else if (second.value != current.getSubterm(1) &&
					 !second.value.match(current.getSubterm(1))) break;
			pair = current;
			if (first.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, first.value);
			if (current == null) break;
			firstNames = current;
			current = pair;
			if (second.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, second.value);
			if (current == null) break;
			current = termFactory.makeTuple(firstNames, current);
			current = conc_0_0.instance.invoke(context, current);
			if (current == null) break;
			current = make_set_0_0.instance.invoke(context, current);
			if (current == null) break;
			// Same pipeline with EquivalenceGuardTwo, tried only after the first two alternatives
			// failed.
			EquivalenceGuardTwo changedFilter = new EquivalenceGuardTwo();
			changedFilter.first = first;
			changedFilter.second = second;
			current = filter_1_0.instance.invoke(context, current, changedFilter);
			if (current == null) break;
			result = current;
			IStrategoTerm output = result;
			context.popOnSuccess();
			return output;
		}
		while (false);
	}
	
	{
		IStrategoTerm current = input;
		TermReference first = new TermReference();
		TermReference second = new TermReference();
		IStrategoTerm firstNames = null;
		IStrategoTerm pair = null;
		IStrategoTerm result = null;
		do
		{
			if (current.getTermType() != IStrategoTerm.TUPLE ||
				current.getSubtermCount() != 2) break;
			if (first.value == null) first.value = current.getSubterm(0);
			else if (first.value != current.getSubterm(0) &&
					 !first.value.match(current.getSubterm(0))) break;
			if (second.value == null) second.value = current.getSubterm(1);
			else if (second.value != current.getSubterm(1) &&
					 !second.value.match(current.getSubterm(1))) break;
			pair = current;
			if (first.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, first.value);
			if (current == null) break;
			firstNames = current;
			current = pair;
			if (second.value == null) break;
			current = get$Object$Att$Names_0_0.instance.invoke(context, second.value);
			if (current == null) break;
			current = termFactory.makeTuple(firstNames, current);
			current = conc_0_0.instance.invoke(context, current);
			if (current == null) break;
			current = make_set_0_0.instance.invoke(context, current);
			if (current == null) break;
			// Last alternative, using EquivalenceGuardThree; its failure leads to the failure exit
			// below.
			EquivalenceGuardThree changedFilter = new EquivalenceGuardThree();
			changedFilter.first = first;
			changedFilter.second = second;
			current = filter_1_0.instance.invoke(context, current, changedFilter);
			if (current == null) break;
			result = current;
			IStrategoTerm output = result;
			context.popOnSuccess();
			return output;
		}
		while (false);
	}
	
      // Reached only when all four alternatives failed; null signals failure to the caller.
      context.popOnFailure();
      return null;
   }
}
