/*
 * Builds and emits one string for a subject that must be a constructor application with exactly
 * two arguments. Every entry of values is mapped through AttToString, with the subject shared by
 * reference. The first argument, paired with DeclType(constructor), is converted by
 * value$To$String_0_0. These pieces, plus a string derived from the constructor, form a
 * comma-separated tuple. That tuple is concatenated with namePart, middlePart and constants, and
 * the emit strategy's result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 

	public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm unusedTerm, IStrategoTerm values, IStrategoTerm middlePart, IStrategoTerm namePart)
	{ 
		ITermFactory factory = context.getFactory();
		context.push("generateSingularSql_1_4");
		TermReference subjectRef = new TermReference();
		IStrategoTerm firstArg = null;
		IStrategoTerm constructor = null;
		IStrategoTerm mappedValues = null;
		IStrategoTerm tuple = null;
		IStrategoTerm firstValue = null;
		IStrategoTerm mappedCopy = null;
		IStrategoTerm constructorString = null;
		IStrategoTerm mappedRestore = null;
		if(subjectRef.value == null)
		{ 
			subjectRef.value = term;
		} 
		else if(subjectRef.value != term && !subjectRef.value.match(term))
		{ 
			context.popOnFailure();
			return null;
		} 
		// do/while(false) gives a single exit: any break falls through to popOnFailure and a null
		// return.
		do 
		{ 
			// For Foo(a, b), the constructor is Foo and firstArg is a; any other argument count
			// breaks out below.
			IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
			constructor = cons;
			IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
			// the subject must be a constructor with exactly two arguments
			if(!(args.getTermType()==IStrategoTerm.LIST && !((IStrategoList)args).isEmpty()))
			{ 
				break;
			} 
			firstArg = ((IStrategoList)args).head();
			IStrategoTerm argsTail = ((IStrategoList)args).tail();
			if(!(argsTail.getTermType()==IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty()))
			{ 
				break;
			} 
			IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
			if(!(argsRest.getTermType()==IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty()))
			{ 
				break;
			} 
			term = values;
			AttToString mapEntry = new AttToString();
			mapEntry.targetRef = subjectRef;
			term = map_1_0.instance.invoke(context, term, mapEntry);
			if(term == null)
			{ 
				break;
			} 
			mappedValues = term;
			mappedCopy = term;
			// The pair (firstArg, DeclType(constructor)) is what value$To$String_0_0 converts into
			// the first tuple element.
			term = factory.makeTuple(firstArg, factory.makeAppl(editor_2._consDeclType_1, constructor));
			term = value$To$String_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break;
			} 
			firstValue = term;
			mappedRestore = mappedCopy;
			// Concatenates const64, the constructor name and the elements of constCons15 into one
			// string.
			term = factory.makeListCons(editor_2.const64, factory.makeListCons(constructor, (IStrategoList)editor_2.constCons15));
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break;
			} 
			constructorString = term;
			term = mappedRestore;
			// checkListTail returns null unless the mapped values form a list, so that they can
			// become the tail after firstValue, constructorString and const39.
			IStrategoList valueList = Term.checkListTail(mappedValues);
			if(valueList == null)
			{ 
				break;
			} 
			term = factory.makeListCons(firstValue, factory.makeListCons(constructorString, factory.makeListCons(editor_2.const39, valueList)));
			// For values [v1, v2] mapped to [m1, m2], the tuple input is [firstValue,
			// constructorString, const39, m1, m2].
			term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break;
			} 
			tuple = term;
			// namePart is prefixed with const126 to form one string.
			term = factory.makeListCons(editor_2.const126, factory.makeListCons(namePart, (IStrategoList)editor_2.constNil0));
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break;
			} 
			// The final string joins const246, the prefixed name, const90, middlePart, const245,
			// the tuple and the elements of constCons19, in that order; emit receives it, and its
			// result is returned.
			term = factory.makeListCons(editor_2.const246, factory.makeListCons(term, factory.makeListCons(editor_2.const90, factory.makeListCons(middlePart, factory.makeListCons(editor_2.const245, factory.makeListCons(tuple, (IStrategoList)editor_2.constCons19))))));
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break;
			} 
			term = emit.invoke(context, term);
			if(term == null)
			{ 
				break;
			} 
			context.popOnSuccess();
			return term;
		} 
		while(false);
		context.popOnFailure();
		return null;
	} 
}
