/*
 * Builds a list from a rendering of keyRef and typeRef plus the current term, optionally appends
 * an index string, and hands the list to make$Comma$Separated$Tuple_0_0. A failure at any step
 * makes the whole strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class BuildTupleOrComma extends Strategy 
{
  TermReference keyRef;
  TermReference typeRef;
  TermReference indexRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
	  ITermFactory factory = context.getFactory();
	  IStrategoTerm input = term;
	  IStrategoTerm list;
	  IStrategoTerm valueString = null;
	  
	  // The key and the type must both be bound by the caller; indexRef is optional.
	  if (keyRef.value == null || typeRef.value == null){
		  return null;
	  }
	  term = factory.makeTuple(new IStrategoTerm[] { keyRef.value, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] { typeRef.value }) });
	  term = value$To$String_0_0.instance.invoke(context, term);
	  if (term != null) {
		  valueString = term;
		  term = input;
		  // For input x and rendered value v, this yields the two-element list [v, x].
		  term = factory.makeListCons(valueString, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
		  
		  list = term;	  
		  // If indexRef is unbound, or is$Indexed_0_0 fails on it, control drops to the plain join
		  // below with the two-element list.
		  if (indexRef.value != null) {
			  term = is$Indexed_0_0.instance.invoke(context, indexRef.value);
			  if (term != null) {
				  // indexed: append the index to the list before joining
				  term = get$Index_0_0.instance.invoke(context, list);
				  if (term == null) {return null;}
				  term =  int_to_string_0_0.instance.invoke(context, term);
				  if (term == null) {return null;}
				  // With list [v, x] and index 2, this builds ([v, x], ["2"]), which conc_0_0
				  // joins into [v, x, "2"].
				  term = factory.makeTuple(new IStrategoTerm[] { list, factory.makeListCons(term, (IStrategoList)editor_2.constNil0) });
				  term = conc_0_0.instance.invoke(context, term);
				  if (term == null) {return null;}
				  
				  term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
				  if (term!= null) return term;
				  return null;
					 
		  }
	  } 
			  term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, list);
		  if (term!= null) return term;
		  return null;
 }
	  return null;
	  
}
}
