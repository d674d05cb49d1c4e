/*
 * Generates and emits one string for a single attribute against a subject term. The subject must
 * be a constructor application with exactly two arguments; its constructor name and first argument
 * are bound into shared references. The attribute must have the form Att(Name(name), spec, _), and
 * each failed shape check goes through report_failure_1_0 with the offending term. The attribute
 * is then turned into a list of strings by atts$To$String_0_2, deduplicated, mapped with
 * BuildTupleOrComma and joined with a separator. That result is concatenated with the table name
 * from get$Table$Name_0_1 and fixed constants, then passed to the emit strategy, whose result is
 * returned.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 

	public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();


	/**
	 * Pushes a trace frame on entry; every path ends with exactly one popOnSuccess or
	 * popOnFailure, so the context stack stays balanced, and a null result means failure.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm unusedFirst, IStrategoTerm attTerm, IStrategoTerm unusedLast)
	{ 
		ITermFactory factory = context.getFactory();
		// attRef wraps the attribute so that the mapped strategy and get$Table$Name_0_1 read the
		// same bound value.
		TermReference attRef = new TermReference(attTerm);
		context.push("generatePluralSqlSingleAtt_1_3");
		IStrategoTerm subject = null;
		IStrategoTerm attName = null;
		IStrategoTerm attSpec = null;
		// firstArg and constructor start unbound; the first match binds them, and
		// BuildTupleOrComma later reads them through these shared references.
		TermReference firstArg = new TermReference();
		TermReference constructor = new TermReference();
		IStrategoTerm initial = null;
		IStrategoTerm resumed = null;
		IStrategoTerm attStrings = null;
		initial = term;
		IStrategoTerm beforeShapeCheck = term;
		subject = term;
		// SSL_get_constructor yields the constructor name: for a subject Foo(a, b) it gives Foo,
		// and SSL_get_arguments below gives [a, b].
		IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
		// Breaking out of outer means failure; breaking shapeChecked skips the report block, while
		// breaking shapeFailed runs it.
		outer:
		{ 
			shapeChecked:
			{ 
				shapeFailed:
				{ 
					if(constructor.value == null)
					{ 
						constructor.value = cons;
					} 
					else if(constructor.value != cons && !constructor.value.match(cons))
					{ 
						break shapeFailed;
					} 
					IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
					// Walks the argument list: the head binds firstArg, and a non-empty tail whose
					// own tail is empty proves there are exactly two arguments. For [a, b],
					// firstArg becomes a; for [a] or [a, b, c], control falls through to the
					// report.
					if(args.getTermType()==IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
					{ 
						if(firstArg.value == null)
						{ 
							firstArg.value = ((IStrategoList)args).head();
						} 
						else if(firstArg.value != ((IStrategoList)args).head() && !firstArg.value.match(((IStrategoList)args).head()))
						{ 
							break shapeFailed;
						} 
						IStrategoTerm argsTail = ((IStrategoList)args).tail();
						if(argsTail.getTermType()==IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
						{ 
							IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
							if(argsRest.getTermType()==IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty())
							{ 
								break shapeChecked;
							} 
						} 
					} 
				} 
				// not a constructor with exactly two arguments: report it
				term = beforeShapeCheck;
				TermReference failedTerm = new TermReference();
				if(failedTerm.value == null)
				{ 
					failedTerm.value = term;
				} 
				else if(failedTerm.value != term && !failedTerm.value.match(term))
				{ 
					break outer;
				} 
				// The trace frame names become the current term for report_failure_1_0, while the
				// LogAndExit5 instance receives the failing subject through messageRef.
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{ 
					break outer;
				} 
				LogAndExit5 reportShape = new LogAndExit5();
				reportShape.messageRef = failedTerm;
				term = report_failure_1_0.instance.invoke(context, term, reportShape);
				if(term == null)
				{ 
					break outer;
				} 
			} 
			// Restores the original subject before the attribute check, because the report path
			// replaced term.
			term = initial;
			resumed = initial;
			IStrategoTerm beforeAttCheck = term;
			IStrategoTerm nameTerm;
			// the attribute must have the form Att(Name(name), spec, _)
			if(attRef.value != null && (term = attRef.value).getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() && (nameTerm = term.getSubterm(0)).getTermType()==IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
			{ 
				attName = nameTerm.getSubterm(0);
				attSpec = term.getSubterm(1);
			} 
			else
			{ 
				term = beforeAttCheck;
				TermReference failedAtt = new TermReference();
				if(failedAtt.value == null)
				{ 
					failedAtt.value = term;
				} 
				else if(failedAtt.value != term && !failedAtt.value.match(term))
				{ 
					break outer;
				} 
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{ 
					break outer;
				} 
				LogAndExit6 reportAtt = new LogAndExit6();
				reportAtt.messageRef = failedAtt;
				term = report_failure_1_0.instance.invoke(context, term, reportAtt);
				if(term == null)
				{ 
					break outer;
				} 
			} 
			term = resumed;
			if(subject == null)
			{ 
				break outer;
			} 
			// atts$To$String_0_2 receives the subject together with the attribute's name and spec;
			// make_set_0_0 then removes duplicate entries from its list result.
			term = atts$To$String_0_2.instance.invoke(context, subject, attName, attSpec);
			if(term == null)
			{ 
				break outer;
			} 
			term = make_set_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break outer;
			} 
			attStrings = term;
			// The result of reset$Index_0_0 is not kept: term goes back to the deduplicated list
			// before mapping.
			term = reset$Index_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break outer;
			} 
			term = attStrings;
			// BuildTupleOrComma sees firstArg, constructor and attRef by reference, so it uses the
			// values bound above.
			BuildTupleOrComma mapEntry = new BuildTupleOrComma();
			mapEntry.keyRef = firstArg;
			mapEntry.typeRef = constructor;
			mapEntry.indexRef = attRef;
			term = map_1_0.instance.invoke(context, term, mapEntry);
			if(term == null)
			{ 
				break outer;
			} 
			IStrategoTerm mapped = term;
			IStrategoTerm mappedCopy = null;
			mappedCopy = term;
			// nothing to generate for an empty list
			if(term.getTermType()==IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
			{ 
				term = mappedCopy;
				// Returns editor_2.const2 and emits nothing, still popping the frame as a success.
				term = editor_2.const2;
				context.popOnSuccess();
				return term;
			} 
			term = mapped;
			IStrategoTerm columns = null;
			IStrategoTerm tableName = null;
			IStrategoTerm separated = null;
			columns = term;
			// separate_by_0_1 puts editor_2.const61 between the elements, so [x, y, z] becomes [x,
			// s, y, s, z], and the concat below joins them into one string.
			term = separate_by_0_1.instance.invoke(context, columns, editor_2.const61);
			if(term == null)
			{ 
				break outer;
			} 
			separated = term;
			if(attRef.value == null)
			{ 
				break outer;
			} 
			// The table name is computed from the attribute and the bound constructor name.
			term = get$Table$Name_0_1.instance.invoke(context, attRef.value, constructor.value);
			if(term == null)
			{ 
				break outer;
			} 
			tableName = term;
			term = separated;
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break outer;
			} 
			// Builds the list const246, table name, const90, const249 and the joined columns,
			// followed by the elements of constCons36, which must be a list; concatenating it
			// gives the single string passed to emit.
			term = factory.makeListCons(editor_2.const246, factory.makeListCons(tableName, factory.makeListCons(editor_2.const90, factory.makeListCons(editor_2.const249, factory.makeListCons(term, (IStrategoList)editor_2.constCons36)))));
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break outer;
			} 
			term = emit.invoke(context, term);
			if(term == null)
			{ 
				break outer;
			} 
			context.popOnSuccess();
			return term;
		} 
		context.popOnFailure();
		return null;
	} 
}
